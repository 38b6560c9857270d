package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="srcPaths" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="destPath" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="isMove" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="failWhenDstExists" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="logMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "srcPaths", "destPath", "isMove", "failWhenDstExists", "logMessage" })
@XmlRootElement(name = "copy")
public class Copy {

    // Element order on the wire follows propOrder, which lists these field names. Renaming a field
    // without updating propOrder makes JAXB context creation fail. Unlike the create, delete and
    // exists requests, session is declared required here. That only affects a generated schema:
    // JAXB does not reject a missing session unless a schema is set for validation.
    @XmlElement(required = true)
    protected Session session;
    // Each list entry is written as its own srcPaths element. The anyURI type exists only in the
    // schema, and the strings themselves are never checked as URIs.
    @XmlSchemaType(name = "anyURI")
    protected List<String> srcPaths;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String destPath;
    // Wrapper Booleans keep these elements optional. Null leaves the element out when marshalling,
    // and an absent element unmarshals to null, so readers must not assume false.
    protected Boolean isMove;
    protected Boolean failWhenDstExists;
    protected String logMessage;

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
     * Gets the value of the srcPaths property.
     * 
     */
    public List<String> getSrcPaths() {
        // Created on first access, so callers never get null. There is no setter, so paths are
        // added through this live list. A null list and an empty list both marshal to no srcPaths
        // elements.
        if (srcPaths == null) {
            srcPaths = new ArrayList<String>();
        }
        return srcPaths;
    }

    /**
     * Gets the value of the destPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDestPath() {
        return destPath;
    }

    /**
     * Sets the value of the destPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDestPath(String value) {
        destPath = value;
    }

    /**
     * Gets the value of the isMove property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsMove() {
        return isMove;
    }

    /**
     * Sets the value of the isMove property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsMove(Boolean value) {
        isMove = value;
    }

    /**
     * Gets the value of the failWhenDstExists property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isFailWhenDstExists() {
        return failWhenDstExists;
    }

    /**
     * Sets the value of the failWhenDstExists property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setFailWhenDstExists(Boolean value) {
        failWhenDstExists = value;
    }

    /**
     * Gets the value of the logMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLogMessage() {
        return logMessage;
    }

    /**
     * Sets the value of the logMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLogMessage(String value) {
        logMessage = value;
    }

}
