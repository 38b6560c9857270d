package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for "unpublishService". Both the session and the ServiceProperties naming the
 * service are required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "properties" })
@XmlRootElement(name = "unpublishService")
public class UnpublishService
{

    @XmlElement(required = true)
    protected Session session;
    // Carries the service name, its interface and its entries as one ServiceProperties element.
    @XmlElement(required = true)
    protected ServiceProperties properties;

    /**
     * Gets the value of the session property.
     * 
     * @return possible object is {@link Session }
     * 
     */
    public Session getSession()
    {
        return session;
    }

    /**
     * Sets the value of the session property.
     * 
     * @param value
     *            allowed object is {@link Session }
     * 
     */
    public void setSession(Session value)
    {
        this.session = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return possible object is {@link ServiceProperties }
     * 
     */
    public ServiceProperties getProperties()
    {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *            allowed object is {@link ServiceProperties }
     * 
     */
    public void setProperties(ServiceProperties value)
    {
        this.properties = value;
    }

}
