package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order as entries, serviceInterface, serviceName. Any mapped
 * field added later must also be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProperties", propOrder = { "entries", "serviceInterface", "serviceName" })
public class ServiceProperties
{

    protected List<MapEntry> entries;
    @XmlElement(required = true)
    protected String serviceInterface;
    @XmlElement(required = true)
    protected String serviceName;

    // Never returns null: a missing list is created on first access. With no setter, callers fill
    // the returned live list directly.
    public List<MapEntry> getEntries()
    {
        if (entries == null)
        {
            entries = new ArrayList<MapEntry>();
        }
        return this.entries;
    }

    /**
     * Gets the value of the serviceInterface property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceInterface()
    {
        return serviceInterface;
    }

    /**
     * Sets the value of the serviceInterface property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceInterface(String value)
    {
        this.serviceInterface = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceName(String value)
    {
        this.serviceName = value;
    }

}
