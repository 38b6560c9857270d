/*
 * Failure raised by an external repository, with a message and optionally the underlying cause.
 */
package org.welmevex.repository.external.api;

/**
 * A failure of an external repository.
 */
public class ExternalRepositoryException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExternalRepositoryException(String message) {
		super(message);
	}

	/**
	 * The cause is kept, so getCause returns it.
	 */
	public ExternalRepositoryException(String message, Throwable cause) {
		super(message, cause);
	}
}
