package org.welmevex.core.lib.configuration;

import java.util.Hashtable;

/**
 * The options of a published service, which become its service properties.
 */
public class WelmeVexServiceConfiguration {

	private final Hashtable<String, Object> options = new Hashtable<String, Object>();

	public void setOption(String name, Object value) {
		options.put(name, value);
	}

	public void unsetOption(String name) {
		options.remove(name);
	}

	public Object getOption(String name) {
		return options.get(name);
	}

	public Hashtable<String, Object> getOptions() {
		return options;
	}
}
