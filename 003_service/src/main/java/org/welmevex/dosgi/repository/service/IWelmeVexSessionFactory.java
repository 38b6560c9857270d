package org.welmevex.dosgi.repository.service;

import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.services.repository.server.IWelmeVexSession;

/***	
 * 	Interface for factories that are able to create external WelmeVex Session objects from external session objects and vice versa
*/
public interface IWelmeVexSessionFactory {

	/**
	 * Converts from an external session object to an external WelmeVex Session object
	 */
	public IWelmeVexSession getWelmeVexSessionForSession(Session session);
	
	/**
	 * Converts from an external WelmeVex Session object to an external session object
	 */
	public Session getSessionForWelmeVexSession(IWelmeVexSession welmeVexSession);
	
}
