/*
 * Fault for a constraint violation, carrying a message and optionally a cause or a
 * RepositoryException detail; each constructor only passes its arguments to
 * AbstractWelmeVexException.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

/**
 * Mapped to a web service fault of this name in the Repository namespace.
 */
@WebFault(name = "ConstraintViolationException", targetNamespace = "http://www.welmevex.org/Repository/")
public class ConstraintViolationException
    extends AbstractWelmeVexException {

    private static final long serialVersionUID = 1L;

    public ConstraintViolationException() {
        super();
    }
    
    public ConstraintViolationException(String message) {
        super(message);
    }
    
    public ConstraintViolationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * RepositoryException here is not a Throwable, so a call with a literal null as the second
     * argument is ambiguous and does not compile.
     */
    public ConstraintViolationException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
