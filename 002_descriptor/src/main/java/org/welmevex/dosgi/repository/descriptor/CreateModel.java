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
 *         &lt;element name="modelUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="metamodelUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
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
@XmlType(name = "", propOrder = { "session", "modelUri", "metamodelUri", "logMessage", "options" })
@XmlRootElement(name = "createModel")
public class CreateModel {

    // Session is optional here, so null is valid and marshals to no session element.
    protected Session session;
    // Both URIs are plain Strings; anyURI appears only in the schema, and nothing here checks
    // their syntax.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String modelUri;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String metamodelUri;
    // logMessage and options are declared required, but JAXB does not validate by default. Either
    // can be null after unmarshalling a document that omits it.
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
     * Gets the value of the modelUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModelUri() {
        return modelUri;
    }

    /**
     * Sets the value of the modelUri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModelUri(String value) {
        modelUri = value;
    }

    /**
     * Gets the value of the metamodelUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMetamodelUri() {
        return metamodelUri;
    }

    /**
     * Sets the value of the metamodelUri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMetamodelUri(String value) {
        metamodelUri = value;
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
