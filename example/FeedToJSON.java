/*
 * Reads one feed, from a URL when the first argument contains "://" and from a file otherwise, and
 * prints what the named transformer, the full one by default, makes of it.
 */
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.reader.impl.RSSFileReader;
import com.weldevio.rss.reader.impl.RSSURLReader;
import com.weldevio.rss.transformer.RSSTransformers;
import com.weldevio.rss.transformer.impl.FullRSSTransformer;

/**
 * Prints the JSON of a feed: FeedToJSON <file or URL> [transformer name].
 */
public class FeedToJSON {

	public static void main(String[] args) {
		String feed = args[0];
		String name = args.length > 1 ? args[1] : FullRSSTransformer.FULL_RSS_TRANSFORMER_NAME;
		RSS rss = feed.contains("://") ? new RSSURLReader(feed).readRSS() : new RSSFileReader(feed).readRSS();
		System.out.println(RSSTransformers.createInstance().transformRSS(rss, name));
	}
}
