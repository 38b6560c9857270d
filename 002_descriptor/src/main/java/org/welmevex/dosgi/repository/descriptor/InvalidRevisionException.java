/*
 * Fault for an invalid revision, with a message and optionally a cause or a RepositoryException
 * detail; each constructor only passes its arguments to AbstractWelmeVexException.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

/**
 * Mapped to a web service fault of this name in the Repository namespace.
 */
@WebFault(name = "InvalidRevisionException", targetNamespace = "http://www.welmevex.org/Repository/")
public class InvalidRevisionException
    extends AbstractWelmeVexException {

    private static final long serialVersionUID = 1L;

    public InvalidRevisionException() {
        super();
    }
    
    public InvalidRevisionException(String message) {
        super(message);
    }
    
    public InvalidRevisionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The compiler picks this overload or the Throwable one from the second argument's static
     * type.
     */
    public InvalidRevisionException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
