/*
 * Forms a tree: each nested entry is itself a Property, so the depth has no limit.
 */
package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A key and value, with nested properties below it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Property", propOrder = { "key", "value", "properties" })
public class Property {

    @XmlElement(required = true)
    protected String key;
    protected String value;
    // JAXB with field access fills this list directly; a null list and an empty list both marshal
    // to no properties elements.
    protected List<Property> properties;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Never returns null; the live list is returned.
     */
    public List<Property> getProperties() {
        // Created on first access, so callers add children through the returned list instead of a
        // setter.
        if (properties == null) {
            properties = new ArrayList<Property>();
        }
        return this.properties;
    }

}
