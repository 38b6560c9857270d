/*
 * Fault for a locked item, with a message and optionally a cause or a RepositoryException detail;
 * each constructor only passes its arguments to AbstractWelmeVexException.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

/**
 * Mapped to a web service fault of this name in the Repository namespace.
 */
@WebFault(name = "LockedException", targetNamespace = "http://www.welmevex.org/Repository/")
public class LockedException
    extends AbstractWelmeVexException {

    private static final long serialVersionUID = 1L;

    public LockedException() {
        super();
    }
    
    public LockedException(String message) {
        super(message);
    }
    
    public LockedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Chosen over the Throwable overload by static type.
     */
    public LockedException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
