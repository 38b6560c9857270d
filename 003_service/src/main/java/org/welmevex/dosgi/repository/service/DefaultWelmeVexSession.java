/*
 * Adapts a descriptor Session to IWelmeVexSession. It passes the id through to the wrapped object
 * and wraps its child descriptors as DefaultWelmeVexProperty objects on each read. The parent
 * context is wrapped lazily and cached in a field, and setContext replaces only that cached value.
 * setProperties unwraps DefaultWelmeVexProperty inputs to their descriptors and hands the session
 * a new list, whereas DefaultWelmeVexProperty refills its existing list.
 */
package org.welmevex.dosgi.repository.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.welmevex.dosgi.repository.descriptor.Property;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.services.repository.server.IWelmeVexProperty;
import org.welmevex.services.repository.server.IWelmeVexSession;

public class DefaultWelmeVexSession implements IWelmeVexSession {
        
    private Session session = null;
    /**
     * Cached wrapper for the parent context; it can differ from session.getContext() once
     * setContext has been used.
     */
    private IWelmeVexSession context = null;

    
    public DefaultWelmeVexSession(Session session) {
    	this.session = session;
    }
    

	/**
	 * The first call wraps session.getContext() and caches the result, so later calls return the
	 * same object. A null underlying context yields null.
	 */
	public IWelmeVexSession getContext() {
		if(context == null && session.getContext() != null) {
			context = new DefaultWelmeVexSession(session.getContext());
		}
		
		return context;
	}

	@Override
	public String getId() {
		return session.getId();
	}

	public void setContext(IWelmeVexSession context) {
		// Only the cached field changes, so the underlying Session keeps its old context. After
		// setContext(null), the next getContext wraps the descriptor's context again.
		this.context = context;		
	}

	public void setId(String id) {
        session.setId(id);	
	}

    public Collection<IWelmeVexProperty> getProperties() {
        // Assumes a non-null list here, unlike getValueForKey below, which returns null when the
        // list is missing.
        List<Property> properties = session.getProperties();
        ArrayList<IWelmeVexProperty> welmeVexPropertyArrayList = new ArrayList<IWelmeVexProperty>(properties.size());
                
        Iterator<Property> propertiesIt = properties.iterator();
        while(propertiesIt.hasNext()) {
            Property currentProperty = propertiesIt.next();
            welmeVexPropertyArrayList.add(new DefaultWelmeVexProperty(currentProperty));
        }
        
        return welmeVexPropertyArrayList;        
    }

    public void setProperties(Collection<IWelmeVexProperty> welmeVexProperties) {
        Property[] properties = new Property[welmeVexProperties.size()];
        
        int i = 0;
        Iterator<IWelmeVexProperty> iterator = welmeVexProperties.iterator();
        while(iterator.hasNext()) {
            IWelmeVexProperty currentWelmeVexProperty = iterator.next();
            if(currentWelmeVexProperty instanceof DefaultWelmeVexProperty) {
            	DefaultWelmeVexProperty currentDefaultWelmeVexProperty = (DefaultWelmeVexProperty) currentWelmeVexProperty;
                properties[i] = currentDefaultWelmeVexProperty.getProperty();
            } else {            	
                properties[i] = convert(currentWelmeVexProperty);            
            }
            ++i;
        }        
        // Copies into a new ArrayList because Arrays.asList is fixed-size. Input order is kept, so
        // [p1, p2] becomes the session's list [p1, p2].
        session.setProperties(new ArrayList<Property>(Arrays.asList(properties)));
    }

    protected Property convert(IWelmeVexProperty welmeVexProperty) {
        throw new RuntimeException("NYI");
    }
    
    public Session getSession() {
        return session;   
    }
    
    @Override
    public String getValueForKey(String key) {
	List<Property> properties  = session.getProperties();
	if (properties != null) {
	    Iterator<Property> propertiesIt = properties.iterator();
	    while(propertiesIt.hasNext()) {
		Property currentProperty = propertiesIt.next();
		if(key.equals(currentProperty.getKey())) {
		    return currentProperty.getValue();
		}
	    }
	}
	return null;
    }

}
