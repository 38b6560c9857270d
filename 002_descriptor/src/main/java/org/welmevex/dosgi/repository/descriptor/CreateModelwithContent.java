package org.welmevex.dosgi.repository.descriptor;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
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
 *         &lt;element name="initialModelContent" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="modelUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="enableDependencies" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "", propOrder = { "session", "initialModelContent", "modelUri", "enableDependencies", "logMessage",
        "options" })
@XmlRootElement(name = "createModelwithContent")
public class CreateModelwithContent {

    // propOrder places initialModelContent before modelUri, and the element order on the wire
    // follows it. Reordering propOrder changes the layout of every marshalled document.
    protected Session session;
    // The octet-stream MIME type maps the content to base64Binary and allows an MTOM/XOP
    // attachment instead of inline text. The field is declared required, but that is not checked
    // without schema validation.
    @XmlElement(required = true)
    @XmlMimeType("application/octet-stream")
    protected DataHandler initialModelContent;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String modelUri;
    // Primitive boolean, so the element is always written. An absent element unmarshals to false,
    // making "not sent" and false indistinguishable.
    protected boolean enableDependencies;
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
     * Gets the value of the initialModelContent property.
     * 
     * @return possible object is {@link DataHandler }
     */
    public DataHandler getInitialModelContent() {
        return initialModelContent;
    }

    /**
     * Sets the value of the initialModelContent property.
     * 
     * @param value
     *            allowed object is {@link DataHandler }
     */
    public void setInitialModelContent(DataHandler value) {
        initialModelContent = value;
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
     * Gets the value of the enableDependencies property.
     * 
     */
    public boolean isEnableDependencies() {
        return enableDependencies;
    }

    /**
     * Sets the value of the enableDependencies property.
     * 
     */
    public void setEnableDependencies(boolean value) {
        enableDependencies = value;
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
