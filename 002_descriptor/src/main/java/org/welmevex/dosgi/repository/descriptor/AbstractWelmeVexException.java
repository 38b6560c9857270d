/*
 * Checked exception base that pairs its message with a RepositoryException fault payload, read
 * back through getFaultInfo; constructors given no payload build one with code -1 and the same
 * message, or a null message for the no-argument form.
 */
package org.welmevex.dosgi.repository.descriptor;

public abstract class AbstractWelmeVexException extends Exception {

	private RepositoryException innerException;

	public AbstractWelmeVexException(String message) {
		super(message);
		createInnerException(message);
	}

	public AbstractWelmeVexException(String message, Throwable cause) {
		super(message, cause);
		createInnerException(message);
	}

	public AbstractWelmeVexException() {
		createInnerException();
	}

	/**
	 * 
	 * @param message
	 *            message that describes the exception in technical words.
	 * @param repoException
	 *            SOAP Exception that can be sent over the wire.
	 */
	public AbstractWelmeVexException(String message,
			RepositoryException repoException) {
		super(message);
		// Kept as passed, so a null here makes getFaultInfo return null, because this constructor
		// builds no default payload.
		this.innerException = repoException;
	}

	public RepositoryException getFaultInfo() {
		return innerException;
	}

	private void createInnerException() {
		this.createInnerException(-1, null);
	}

	private void createInnerException(String message) {
		this.createInnerException(-1, message);
	}

	private void createInnerException(int code, String message) {
		this.innerException = new RepositoryException();
		this.innerException.setCode(code);
		this.innerException.setMessage(message);
	}
}
