package org.welmevex.services.repository.server;

/**
 * How a revision changed a path.
 */
public enum WelmeVexRepositoryNodeChangeType {
	ADDED, DELETED, MODIFIED, REPLACED
}
