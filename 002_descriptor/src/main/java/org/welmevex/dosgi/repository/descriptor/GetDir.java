package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="session" type="{http://www.welmevex.org/Repository/}Session" minOccurs="0"/>
 *         &lt;element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="revision" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="includeCommitMessages" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "session",
    "uri",
    "revision",
    "includeCommitMessages"
})
@XmlRootElement(name = "getDir")
public class GetDir {

    // Optional in the schema (minOccurs 0), so this stays null when the request has no session
    // element. Fields must stay in step with propOrder, which fixes the element order on the wire.
    protected Session session;
    // Required by the schema, unlike the session before it. It is typed xsd:anyURI in XML but held
    // as a plain String.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // Primitive long, so a missing revision reads as 0 and cannot be told apart from an explicit
    // 0.
    protected long revision;
    // Primitive boolean, so it is false unless set or sent as true.
    protected boolean includeCommitMessages;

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
     * Gets the value of the uri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     */
    public long getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     */
    public void setRevision(long value) {
        this.revision = value;
    }

    /**
     * Gets the value of the includeCommitMessages property.
     * 
     */
    public boolean isIncludeCommitMessages() {
        return includeCommitMessages;
    }

    /**
     * Sets the value of the includeCommitMessages property.
     * 
     */
    public void setIncludeCommitMessages(boolean value) {
        this.includeCommitMessages = value;
    }

}
