package com.weldevio.rss.feed;

/**
 * Cloud element of a channel; the port is kept as read.
 */
public class Cloud {

	private String domain;

	private String port;

	private String path;

	private String registerProcedure;

	private String protocol;

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getRegisterProcedure() {
		return registerProcedure;
	}

	public void setRegisterProcedure(String registerProcedure) {
		this.registerProcedure = registerProcedure;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * The port as a number, or null when it is absent.
	 */
	public Integer getPortAsItenger() {
		return port != null ? Integer.valueOf(port.trim()) : null;
	}
}
