package org.welmevex.services.repository.server;

/**
 * The kind of a repository node. A model is a file that the repository knows as a model.
 */
public enum WelmeVexNodeKind {
	DIR, FILE, MODEL
}
