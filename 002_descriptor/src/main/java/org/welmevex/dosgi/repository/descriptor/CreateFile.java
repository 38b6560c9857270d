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
 *         &lt;element name="fileUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="initialFileContent" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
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
@XmlType(name = "", propOrder = { "session", "fileUri", "initialFileContent", "logMessage", "options" })
@XmlRootElement(name = "createFile")
public class CreateFile {

    // Session is optional and null marshals to no element. The other four fields are declared
    // required, which JAXB does not enforce unless a schema is set for validation.
    protected Session session;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String fileUri;
    // The octet-stream MIME type maps this content to base64Binary. It lets a runtime with
    // MTOM/XOP enabled send the content as a binary attachment instead of inline base64 text.
    // Holding a DataHandler rather than a byte array lets the content come from any data source.
    @XmlElement(required = true)
    @XmlMimeType("application/octet-stream")
    protected DataHandler initialFileContent;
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
     * Gets the value of the fileUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileUri() {
        return fileUri;
    }

    /**
     * Sets the value of the fileUri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileUri(String value) {
        fileUri = value;
    }

    /**
     * Gets the value of the initialFileContent property.
     * 
     * @return possible object is {@link DataHandler }
     */
    public DataHandler getInitialFileContent() {
        return initialFileContent;
    }

    /**
     * Sets the value of the initialFileContent property.
     * 
     * @param value
     *            allowed object is {@link DataHandler }
     */
    public void setInitialFileContent(DataHandler value) {
        initialFileContent = value;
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
