package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Every field maps to an XML attribute, not an element. None is marked required, so any may be
 * absent and read back as null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceStatus")
public class ServiceStatus
{

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String location;
    /**
     * Written in xsd:dateTime form, for example 2010-10-12T12:50:39Z. Any time zone offset is kept
     * as it is in the calendar.
     */
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startupDate;
    /**
     * The leading underscore avoids the Java keyword. The XML attribute itself is still named
     * "interface".
     */
    @XmlAttribute(name = "interface")
    protected String _interface;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation()
    {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocation(String value)
    {
        this.location = value;
    }

    /**
     * Gets the value of the startupDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartupDate()
    {
        return startupDate;
    }

    /**
     * Sets the value of the startupDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartupDate(XMLGregorianCalendar value)
    {
        this.startupDate = value;
    }

    /**
     * Gets the value of the interface property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInterface()
    {
        return _interface;
    }

    /**
     * Sets the value of the interface property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInterface(String value)
    {
        this._interface = value;
    }

}
