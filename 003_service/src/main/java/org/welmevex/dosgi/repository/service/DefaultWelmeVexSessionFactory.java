package org.welmevex.dosgi.repository.service;

import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.services.repository.server.IWelmeVexSession;

/**
 * Null maps to null in both directions. A DefaultWelmeVexSession unwraps to the very Session it
 * was created from.
 */
public class DefaultWelmeVexSessionFactory implements IWelmeVexSessionFactory {

	@Override
	public IWelmeVexSession getWelmeVexSessionForSession(Session session) {
		if(session == null) {
			return null;
		}
		
		// Each call creates a new wrapper, so cached contexts are not shared between calls.
		return new DefaultWelmeVexSession(session);
	}

	@Override
	public Session getSessionForWelmeVexSession(IWelmeVexSession welmeVexSession) {
		if(welmeVexSession == null) {
			return null;
		}
		
		if(welmeVexSession instanceof DefaultWelmeVexSession) {
			DefaultWelmeVexSession defaultWelmeVexSession = (DefaultWelmeVexSession) welmeVexSession;
			return defaultWelmeVexSession.getSession();
		} else {
			throw new RuntimeException("NYI");
		}
	}
}
