package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only id is required. Context holds another Session, so sessions can nest, and a cycle between
 * them would loop during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Session", propOrder = { 
    "id",
    "context",
    "properties" })
public class Session
{

    @XmlElement(required = true)
    protected String id;
    protected Session context;
    protected List<Property> properties;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the context property.
     * 
     * @return possible object is {@link Session }
     * 
     */
    public Session getContext()
    {
        return context;
    }

    /**
     * Sets the value of the context property.
     * 
     * @param value
     *            allowed object is {@link Session }
     * 
     */
    public void setContext(Session value)
    {
        this.context = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     */
    public List<Property> getProperties()
    {
        // Never returns null. A null list, even one set through setProperties, is replaced by a
        // new empty list here.
        if (properties == null)
        {
            properties = new ArrayList<Property>();
        }
        return this.properties;
    }
    
    // Keeps the caller's list, not a copy, so later changes to it show up in this session.
    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }
}
