/*
 * Holds an ordered list of transformers and sends a feed to the one whose name matches, ignoring
 * case. createInstance uses the three shared defaults. The array and collection constructors both
 * lead into the iterator constructor, which copies the entries into a new list.
 */
package com.weldevio.rss.transformer;

import com.weldevio.rss.exception.RSSTransformerException;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.transformer.impl.BasicRSSTransformer;
import com.weldevio.rss.transformer.impl.FullRSSTransformer;
import com.weldevio.rss.transformer.impl.NormalRSSTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RSSTransformers {

	/**
	 * These are static instances, so every RSSTransformers made by createInstance uses the same
	 * three objects, and with them the same per-call property lists.
	 */
	public static final RSSTransformer[] DEFAULT_RSS_TRANSFORMERS = {new FullRSSTransformer(), new NormalRSSTransformer(), new BasicRSSTransformer()};
	
	private List<RSSTransformer> transformers;
	
	public static RSSTransformers createInstance() {
		return new RSSTransformers(DEFAULT_RSS_TRANSFORMERS);
	}
	
	public RSSTransformers(Collection<RSSTransformer> transformers) {
		this(transformers.iterator());
	}
	
	public RSSTransformers(Iterator<RSSTransformer> transformers) {
		setTransformers(new ArrayList<RSSTransformer>());
		addTransformers(transformers);
	}
	
	protected void addTransformers(Iterator<RSSTransformer> transformers) {
		while (transformers.hasNext()) {
			getTransformers().add(transformers.next());
		}
	}

	public RSSTransformers(RSSTransformer... transformers) {
		this(Arrays.asList(transformers));
	}

	public List<RSSTransformer> getTransformers() {
		return transformers;
	}

	public void setTransformers(List<RSSTransformer> transformers) {
		this.transformers = transformers;
	}
	
	public String transformRSS(RSS rss, String transformerName) {
		RSSTransformer rssTransformer = getRssTransformer(transformerName);
		return rssTransformer.transformRSS(rss);
	}

	protected RSSTransformer getRssTransformer(String name) {
		List<RSSTransformer> transformers = getTransformers();
		for (RSSTransformer rssTransformer : transformers) {
			// The first match in list order is used, so of two names equal apart from case, the
			// earlier one wins; no match throws RSSTransformerException.
			if (rssTransformer.getName().equalsIgnoreCase(name)) {
				return rssTransformer;
			}
		}
		throw new RSSTransformerException("RSS transformer with name [" + name + "] not found.");
	}
	
}
