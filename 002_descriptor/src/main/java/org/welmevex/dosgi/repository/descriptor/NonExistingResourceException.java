/*
 * Defines the exception that JAX-WS reports as the NonExistingResourceException fault in the
 * Repository namespace. Its constructors mirror the superclass overloads one for one.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

@WebFault(name = "NonExistingResourceException", targetNamespace = "http://www.welmevex.org/Repository/")
public class NonExistingResourceException
    extends AbstractWelmeVexException {

    /**
     * A fixed serialization id keeps serialized instances readable after recompiles.
     */
    private static final long serialVersionUID = -289400504690248951L;

    public NonExistingResourceException() {
        super();
    }
    
    public NonExistingResourceException(String message) {
        super(message);
    }
    
    public NonExistingResourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public NonExistingResourceException(String message, RepositoryException repoException) {
		super(message, repoException);
	}
}
