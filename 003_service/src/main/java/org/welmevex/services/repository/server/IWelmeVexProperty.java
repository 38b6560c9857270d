package org.welmevex.services.repository.server;

/**
 * A key and value of a session.
 */
public interface IWelmeVexProperty {

	public String getKey();

	public String getValue();
}
