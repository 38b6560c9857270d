package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceStatus" type="{http://www.welmevex.org/Repository/}ServiceStatus" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="startupDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serviceStatus",
    "startupDate",
    "location"
})
@XmlRootElement(name = "getStatusResponse")
public class GetStatusResponse {

    // Zero or more statuses, despite the singular name. The field stays null until
    // getServiceStatus() is called or unmarshalling fills it.
    protected List<ServiceStatus> serviceStatus;
    // Required by the schema. It is bound to xsd:dateTime.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startupDate;
    // Required by the schema. It is a plain string, with no URI typing.
    @XmlElement(required = true)
    protected String location;

    /**
     * Gets the value of the serviceStatus property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceStatus property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceStatus().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceStatus }
     * 
     * 
     */
    public List<ServiceStatus> getServiceStatus() {
        // Lazy creation means getServiceStatus() never returns null. There is no setter, so
        // callers add to the returned list.
        if (serviceStatus == null) {
            serviceStatus = new ArrayList<ServiceStatus>();
        }
        return this.serviceStatus;
    }

    /**
     * Gets the value of the startupDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartupDate() {
        // Returns the stored mutable calendar, not a copy.
        return startupDate;
    }

    /**
     * Sets the value of the startupDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartupDate(XMLGregorianCalendar value) {
        this.startupDate = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

}
