package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="session" type="{http://www.welmevex.org/Repository/}Session"/>
 *         &lt;element name="includeServices" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStatus", propOrder = {
    "session",
    "includeServices"
})
public class GetStatus {

    // Required session. This is a named complex type with no @XmlRootElement, so marshalling it on
    // its own needs a JAXBElement wrapper.
    @XmlElement(required = true)
    protected Session session;
    // Primitive boolean, so it defaults to false and services are left out unless it is set.
    protected boolean includeServices;

    /**
     * Gets the value of the session property.
     * 
     * @return
     *     possible object is
     *     {@link Session }
     *     
     */
    public Session getSession() {
        return session;
    }

    /**
     * Sets the value of the session property.
     * 
     * @param value
     *     allowed object is
     *     {@link Session }
     *     
     */
    public void setSession(Session value) {
        this.session = value;
    }

    /**
     * Gets the value of the includeServices property.
     * 
     */
    public boolean isIncludeServices() {
        return includeServices;
    }

    /**
     * Sets the value of the includeServices property.
     * 
     */
    public void setIncludeServices(boolean value) {
        this.includeServices = value;
    }

}
