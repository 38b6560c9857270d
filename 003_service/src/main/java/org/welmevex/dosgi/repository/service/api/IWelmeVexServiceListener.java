package org.welmevex.dosgi.repository.service.api;

/**
 * Notified through WelmeVexServiceListenerManager when the first RepositoryService is tracked.
 */
public interface IWelmeVexServiceListener {
    
    /**
     * WelmeVex service is initialized.
     */
    public void serviceInitialized();
}
