/*
 * Keeps an in-memory list of named feed URLs, each with its last fetched text and the time it is
 * next due. agregarRSS registers a feed that is due at once. actualizarRSS fetches every due feed,
 * parses it to work out the next due time, and stores the text. getFeedFor then serves that stored
 * text by name. The next due time comes from the feed's syndication extension, from its ttl, or
 * from a one-hour default.
 */
package com.weldevio.rss.service.impl;

import com.weldevio.rss.builder.impl.sy.DateFrecuence;
import com.weldevio.rss.exception.RSSReaderException;
import com.weldevio.rss.feed.RSS;
import com.weldevio.rss.feed.RSSExtension;
import com.weldevio.rss.feed.extension.sy.ChannelSy;
import com.weldevio.rss.reader.RSSReader;
import com.weldevio.rss.reader.impl.RSSStringReader;
import com.weldevio.rss.service.RSSReaderService;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class SpringRSSReaderService implements RSSReaderService {

	/**
	 * Every method reaches this list through findAll, so a subclass that overrides findAll
	 * replaces this storage.
	 */
	private List<URLRss> urlRsses = new ArrayList<URLRss>();

	/**
	 * Registers a feed by name, due for update at once.
	 */
	public void agregarRSS(String nombre, String url) {
		URLRss urlRss = new URLRss();
		urlRss.setNombre(nombre);
		urlRss.setUrl(url);
		urlRss.setaActualizar(new Date());
		findAll().add(urlRss);
	}

	/**
	 * Walks the registered feeds in list order and fetches each one whose due time is now or
	 * earlier. The first IOException ends the loop as an RSSReaderException, so feeds later in the
	 * list wait for the next call.
	 */
	public void actualizarRSS() {
		List<URLRss> urlRsses = findAll();
		for (URLRss urlRss : urlRsses) {
			if (urlRss.necesitaActualizar()) {
				try {
					String xml = IOUtils.toString(new URL(urlRss.getUrl()), RSSReader.UTF_8_ENCODING);
					// The text is parsed first because the schedule needs the parsed feed; the
					// three fields below are set only after readRSS returns.
					RSS rss = new RSSStringReader(xml).readRSS();
					urlRss.setXml(xml);
					urlRss.setUltimaActualizacion(new Date());
					urlRss.setaActualizar(calcularDateAActualizar(urlRss, rss));
				} catch (IOException e) {
					throw new RSSReaderException("IO error on reading rss [" + urlRss.getUrl() + "].", e);
				}
			}
		}
	}

	/**
	 * Answer the feed text last read for the name, or null when there is none.
	 */
	public String getFeedFor(String rssName) {
		for (URLRss urlRss : findAll()) {
			// The first entry with an equal name wins when names repeat; before its first fetch an
			// entry's xml is still null.
			if (urlRss.getNombre().equals(rssName)) {
				return urlRss.getXml();
			}
		}
		return null;
	}
	
	/**
	 * Feeds that declare the syndication namespace use sy:updatePeriod, sy:updateFrequency and
	 * sy:updateBase. Other feeds are scheduled from now, by ttl or by one hour.
	 */
	protected Date calcularDateAActualizar(URLRss actual, RSS rss) {
		if (rss.hasNamespace(RSSExtension.SY_NAMESPACE)) {
			RSSExtension extension = (RSSExtension)rss;
			ChannelSy channelSy = extension.getChannelSy();
			// The constant whose value (hourly, daily, ...) is the feed's frequency, in any case.
			DateFrecuence dateFrecuence = null;
			// The loop does not stop at a match, so if more than one constant matched, the last
			// one would be kept.
			for (DateFrecuence candidate : DateFrecuence.values()) {
				if (candidate.getValue().equalsIgnoreCase(channelSy.getUpdateFrequency())) {
					dateFrecuence = candidate;
				}
			}
			Date date = channelSy.getUpdateBaseAsDate();
			// With no sy:updateBase, the period is counted from now.
			date = (date != null ? date : new Date());
			int updatePeriod = channelSy.getUpdatePeriodAsInteger();
			return dateFrecuence.getDate(date, updatePeriod);
		} else {
			Calendar calendar = GregorianCalendar.getInstance();
			calendar.setTime(new Date());
			if (rss.getChannel().hasTtl()) {
				// ttl is in minutes: a ttl of 60 schedules the next fetch one hour from now.
				calendar.add(Calendar.MINUTE, rss.getChannel().getTtlAsInteger());
				return calendar.getTime();
			} else {
				calendar.add(Calendar.HOUR_OF_DAY, 1);
				return calendar.getTime();
			}
		}
	}
	
	protected List<URLRss> findAll() {
		return urlRsses;
	}
	
	/**
	 * Per-feed record: nombre is the lookup key, url is what gets fetched, xml is the last text
	 * read, and aActualizar is the next due time. ultimaActualizacion is set on each fetch but is
	 * not read in this class.
	 */
	class URLRss {
		private String nombre;
		private String url;
		private Date ultimaActualizacion;
		private Date aActualizar;
		private String xml;
		public String getNombre() {
			return nombre;
		}
		
		public boolean necesitaActualizar(Date fecha) {
			// A feed is due when aActualizar is at or before fecha; a feed due at 10:00 and
			// checked at exactly 10:00 counts as due.
			return !getaActualizar().after(fecha);
		}
		
		public boolean necesitaActualizar() {
			return necesitaActualizar(new Date());
		}
		
		public void setNombre(String nombre) {
			this.nombre = nombre;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		public Date getUltimaActualizacion() {
			return ultimaActualizacion;
		}
		public void setUltimaActualizacion(Date ultimaActualizacion) {
			this.ultimaActualizacion = ultimaActualizacion;
		}
		public Date getaActualizar() {
			return aActualizar;
		}
		public void setaActualizar(Date aActualizar) {
			this.aActualizar = aActualizar;
		}
		public String getXml() {
			return xml;
		}
		public void setXml(String xml) {
			this.xml = xml;
		}
		
	}
	
}
