package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="session"/>
 *         &lt;element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="includeIncomingReferences" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="includeOutgoingReferences" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "uri", "includeIncomingReferences", "includeOutgoingReferences" })
@XmlRootElement(name = "getDependencies")
public class GetDependencies {

    // Session is declared required here, as in Copy. Without schema validation a missing session
    // still unmarshals to null.
    @XmlElement(required = true)
    protected Session session;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // Primitive booleans, so both flags are always written. Either flag reads as false when its
    // element is absent, and an omitted flag cannot be told apart from one sent as false.
    protected boolean includeIncomingReferences;
    protected boolean includeOutgoingReferences;

    /**
     * Gets the value of the session property.
     * 
     * @return possible object is {@link Session }
     * 
     */
    public Session getSession() {
        return session;
    }

    /**
     * Sets the value of the session property.
     * 
     * @param value
     *            allowed object is {@link Session }
     * 
     */
    public void setSession(Session value) {
        session = value;
    }

    /**
     * Gets the value of the uri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUri(String value) {
        uri = value;
    }

    /**
     * Gets the value of the includeIncomingReferences property.
     * 
     */
    public boolean isIncludeIncomingReferences() {
        return includeIncomingReferences;
    }

    /**
     * Sets the value of the includeIncomingReferences property.
     * 
     */
    public void setIncludeIncomingReferences(boolean value) {
        includeIncomingReferences = value;
    }

    /**
     * Gets the value of the includeOutgoingReferences property.
     * 
     */
    public boolean isIncludeOutgoingReferences() {
        return includeOutgoingReferences;
    }

    /**
     * Sets the value of the includeOutgoingReferences property.
     * 
     */
    public void setIncludeOutgoingReferences(boolean value) {
        includeOutgoingReferences = value;
    }

}
