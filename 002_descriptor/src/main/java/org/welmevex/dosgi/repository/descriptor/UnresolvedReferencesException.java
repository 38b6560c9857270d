/*
 * Web-service fault for unresolved references that adds no state of its own. Each constructor
 * passes its arguments straight to the matching AbstractWelmeVexException constructor.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

@WebFault(name = "UnresolvedReferencesException", targetNamespace = "http://www.welmevex.org/Repository/")
public class UnresolvedReferencesException extends AbstractWelmeVexException
{
    private static final long serialVersionUID = -4537063764626747898L;

    /**
     * Relies on the superclass no-argument constructor, so this constructor sets no message, cause
     * or bean.
     */
    public UnresolvedReferencesException()
    {

    }

    public UnresolvedReferencesException(String message)
    {
        super(message);
    }

    public UnresolvedReferencesException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * The fault bean is handed to the superclass unchanged.
     */
    public UnresolvedReferencesException(String message, RepositoryException repoException)
    {
        super(message, repoException);
    }
}
