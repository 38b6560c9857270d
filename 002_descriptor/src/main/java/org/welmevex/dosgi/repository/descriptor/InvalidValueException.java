/*
 * Fault for an invalid value, with a message and optionally a cause or a RepositoryException
 * detail; each constructor only passes its arguments to AbstractWelmeVexException.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

/**
 * Mapped to a web service fault of this name in the Repository namespace.
 */
@WebFault(name = "InvalidValueException", targetNamespace = "http://www.welmevex.org/Repository/")
public class InvalidValueException
    extends AbstractWelmeVexException {

    private static final long serialVersionUID = 1L;

    public InvalidValueException() {
        super();
    }
    
    public InvalidValueException(String message) {
        super(message);
    }
    
    public InvalidValueException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Chosen over the Throwable overload by the second argument's static type.
     */
    public InvalidValueException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
