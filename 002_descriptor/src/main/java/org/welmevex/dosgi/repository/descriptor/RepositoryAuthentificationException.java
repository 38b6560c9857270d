/*
 * Fault for failed authentication, with a message and optionally a cause or a RepositoryException
 * detail; each constructor only passes its arguments to AbstractWelmeVexException.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

/**
 * Mapped to a web service fault of this name in the Repository namespace.
 */
@WebFault(name = "RepositoryAuthentificationException", targetNamespace = "http://www.welmevex.org/Repository/")
public class RepositoryAuthentificationException
    extends AbstractWelmeVexException {

    private static final long serialVersionUID = 1L;

    public RepositoryAuthentificationException() {
        super();
    }
    
    public RepositoryAuthentificationException(String message) {
        super(message);
    }
    
    public RepositoryAuthentificationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Chosen over the Throwable overload by the second argument's static type.
     */
    public RepositoryAuthentificationException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
