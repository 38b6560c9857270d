package org.welmevex.services.repository.server;

/**
 * The session of a call as the repository sees it.
 */
public interface IWelmeVexSession {

	public String getId();

	/**
	 * The value of the session's property with this key, or null; "username" names the user
	 * that the call commits and locks as.
	 */
	public String getValueForKey(String key);
}
