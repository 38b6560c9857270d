/*
 * Defines the exception that JAX-WS reports as the InvalidServiceDescriptionException fault in the
 * Repository namespace. Each constructor passes its arguments unchanged to
 * AbstractWelmeVexException.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidServiceDescriptionException", targetNamespace = "http://www.welmevex.org/Repository/")
public class InvalidServiceDescriptionException extends AbstractWelmeVexException {

	public static final long serialVersionUID = 20101015093835L;

	public InvalidServiceDescriptionException() {
		super();
	}
	
	public InvalidServiceDescriptionException(String message) {
		super(message);
	}
	
	public InvalidServiceDescriptionException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * A RepositoryException argument goes to the superclass's matching overload.
	 */
	public InvalidServiceDescriptionException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
