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
 *         &lt;element ref="session" minOccurs="0"/>
 *         &lt;element name="dirUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="logMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="options" type="OptionsMap"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "dirUri", "logMessage", "options" })
@XmlRootElement(name = "createDir")
public class CreateDir {

    // Session may be omitted here, so null is a valid value and marshals to no session element.
    protected Session session;
    // The required flags on dirUri, logMessage and options only mark the elements as mandatory in
    // a generated schema. Without schema validation JAXB accepts a document that lacks them, so
    // each can still be null after unmarshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String dirUri;
    @XmlElement(required = true)
    protected String logMessage;
    @XmlElement(required = true)
    protected OptionsMap options;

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
     * Gets the value of the dirUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDirUri() {
        return dirUri;
    }

    /**
     * Sets the value of the dirUri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDirUri(String value) {
        dirUri = value;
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

    /**
     * Gets the value of the options property.
     * 
     * @return possible object is {@link OptionsMap }
     * 
     */
    public OptionsMap getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *            allowed object is {@link OptionsMap }
     * 
     */
    public void setOptions(OptionsMap value) {
        options = value;
    }

}
