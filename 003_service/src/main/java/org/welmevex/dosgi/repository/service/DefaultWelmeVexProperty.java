/*
 * Adapts a descriptor Property to IWelmeVexProperty by passing key and value through to the
 * wrapped object, so writes go straight into the descriptor. Child properties come back as freshly
 * built wrappers on each getProperties call. setProperties unwraps DefaultWelmeVexProperty
 * instances back to their descriptors and refills the wrapped object's child list in place.
 */
package org.welmevex.dosgi.repository.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.welmevex.dosgi.repository.descriptor.Property;
import org.welmevex.services.repository.server.IWelmeVexProperty;

public class DefaultWelmeVexProperty implements IWelmeVexProperty {

    private Property property = null;
    
    public DefaultWelmeVexProperty(Property property) {
    	this.property = property;
    }
    
    public String getKey() {
        return property.getKey();
    }

    public String getValue() {
        return property.getValue();
    }

    public void setKey(String key) {
        property.setKey(key);
    }

    public void setValue(String value) {
        property.setValue(value);
    }

    public Collection<IWelmeVexProperty> getProperties() {
        List<Property> properties = property.getProperties();
        // Assumes the descriptor's child list is non-null. The returned list is new, but each
        // wrapper shares its descriptor, so edits made through it change this property's children.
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
                // Reuses the wrapped descriptor itself, so a child that is passed back keeps its
                // identity instead of being copied.
                properties[i] = currentDefaultWelmeVexProperty.property;
            } else {            	
                properties[i] = convert(currentWelmeVexProperty);            
            }
            ++i;
        }        
        // The array is filled before the clear, so wrappers passed back from getProperties keep
        // their descriptors: children [a, b] given the input [wrapper of b] end up as [b].
        property.getProperties().clear();
        property.getProperties().addAll(Arrays.asList(properties));
    }

    protected Property convert(IWelmeVexProperty welmeVexProperty) {
        throw new RuntimeException("NYI");
    }
    
    /**
     * DefaultWelmeVexSession.setProperties reads this to reach the wrapped descriptor.
     */
    public Property getProperty() {
    	return property;
    }

	
    public String getValueForKey(String key) {
	List<Property> properties  = property.getProperties();
	Iterator<Property> propertiesIt = properties.iterator();
	while(propertiesIt.hasNext()) {
	  Property currentProperty = propertiesIt.next();
	  // Scans in list order and returns the first match, so duplicate keys resolve to the earliest
	  // one. A null key throws, and a null result means either no match or a null value.
	  if(key.equals(currentProperty.getKey())) {
	     return currentProperty.getValue();
	  }
	}
	
	return null;
    }
    
}
