/*
 * Unchecked fault for the repository web service that carries a RepositoryException fault bean,
 * which getFaultInfo hands to the web-service layer. Constructors without a bean argument build
 * one through createInnerException, copying the message and a code. Constructors with a bean
 * argument store it as given.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.ws.WebFault;

@WebFault(name = "RepositoryRuntimeException", targetNamespace = "http://www.welmevex.org/Repository/")
public class RepositoryRuntimeException extends RuntimeException
{
    public static final long serialVersionUID = 20101012125039L;
    /**
     * Fault bean returned by getFaultInfo. A constructor sets it once: it is either built here or
     * passed in by the caller.
     */
    private RepositoryException repositoryRuntimeException;

    public RepositoryRuntimeException()
    {
        super();
        this.createInnerException();
    }

    public RepositoryRuntimeException(String message)
    {
        super(message);
        this.createInnerException(message);
    }

    /**
     * This is the only constructor that puts a code other than -1 on the bean it builds.
     */
    public RepositoryRuntimeException(int code, String message)
    {
        super(message);
        this.createInnerException(code, message);
    }

    public RepositoryRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
        this.createInnerException(message);
    }

    /**
     * The given bean is stored as is, so getFaultInfo returns exactly this object, including null.
     */
    public RepositoryRuntimeException(String message, RepositoryException repositoryRuntimeException)
    {
        super(message);
        this.repositoryRuntimeException = repositoryRuntimeException;
    }

    public RepositoryRuntimeException(String message, RepositoryException repositoryRuntimeException, Throwable cause)
    {
        super(message, cause);
        this.repositoryRuntimeException = repositoryRuntimeException;
    }

    public RepositoryException getFaultInfo()
    {
        return this.repositoryRuntimeException;
    }

    private void createInnerException()
    {
        this.createInnerException(-1, null);
    }

    private void createInnerException(String message)
    {
        this.createInnerException(-1, message);
    }

    /**
     * Every bean built here comes through this method. For example, new
     * RepositoryRuntimeException() yields a bean with code -1 and a null message.
     */
    private void createInnerException(int code, String message)
    {
        this.repositoryRuntimeException = new RepositoryException();
        this.repositoryRuntimeException.setCode(code);
        this.repositoryRuntimeException.setMessage(message);
    }
}
