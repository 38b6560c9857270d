/*
 * Holds a lazily created, class-wide registry of IWelmeVexServiceListener objects in a
 * synchronized set, and calls serviceInitialized on each one when notifyListeners runs.
 * Registering an equal listener twice keeps one entry, and the call order is unspecified.
 * Listeners added after a notification are not called back for it.
 */
package org.welmevex.dosgi.repository.service.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Manager for IWelmeVexServiceListener.
 */
public class WelmeVexServiceListenerManager {

    private static WelmeVexServiceListenerManager serviceListenerManager = null;
    private final Set<IWelmeVexServiceListener> serviceListeners = Collections.synchronizedSet(new HashSet<IWelmeVexServiceListener>());
    
    private WelmeVexServiceListenerManager() {        
    }
    
    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public synchronized static WelmeVexServiceListenerManager getInstance() {
        if(serviceListenerManager == null) {
            serviceListenerManager = new WelmeVexServiceListenerManager();
        }
        return serviceListenerManager;
    }
    
    public void addServiceListener(IWelmeVexServiceListener listener) {
        serviceListeners.add(listener);
    }
    
    public void removeServiceListener(IWelmeVexServiceListener listener) {
        serviceListeners.remove(listener);
    }
    
    public void notifyListeners() {
        // copy list and iterate
        ArrayList<IWelmeVexServiceListener> listeners = new ArrayList<IWelmeVexServiceListener>(serviceListeners);
        for (IWelmeVexServiceListener listener : listeners) {
            listener.serviceInitialized();
        }
    }
    
}
