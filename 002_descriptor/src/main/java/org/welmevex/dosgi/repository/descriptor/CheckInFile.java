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
 * propOrder, not declaration order, sets the element sequence on the wire. Any name listed here
 * must match a field or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "fileUri", "fileContent",
		"logMessage", "options" })
@XmlRootElement(name = "checkInFile")
public class CheckInFile {

	// Only session lacks required=true, so it may be absent from the message and stay null.
	protected Session session;
	// anyURI types the element in the schema only. The field is a plain String and nothing here
	// checks its form.
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String fileUri;
	// XmlMimeType binds the DataHandler as base64Binary with expected content type
	// application/octet-stream. When MTOM is enabled, this lets the bytes travel as an attachment.
	@XmlElement(required = true)
	@XmlMimeType("application/octet-stream")
	protected DataHandler fileContent;
	@XmlElement(required = true)
	protected String logMessage;
	@XmlElement(required = true)
	protected OptionsMap options;

	/**
	 * Gets the value of the session property.
	 * 
	 * @return possible object is {@link Session }
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * Sets the value of the session property.
	 * 
	 * @param value
	 *            allowed object is {@link Session }
	 */
	public void setSession(Session value) {
		this.session = value;
	}

	/**
	 * Gets the value of the fileUri property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getFileUri() {
		return fileUri;
	}

	/**
	 * Sets the value of the fileUri property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setFileUri(String value) {
		this.fileUri = value;
	}

	/**
	 * Gets the value of the fileContent property.
	 * 
	 * @return possible object is {@link DataHandler }
	 */
	public DataHandler getFileContent() {
		return fileContent;
	}

	/**
	 * Sets the value of the fileContent property.
	 * 
	 * @param value
	 *            allowed object is {@link DataHandler }
	 */
	public void setFileContent(DataHandler value) {
		this.fileContent = value;
	}

	/**
	 * Gets the value of the logMessage property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLogMessage() {
		return logMessage;
	}

	/**
	 * Sets the value of the logMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLogMessage(String value) {
		this.logMessage = value;
	}

	/**
	 * Gets the value of the options property.
	 * 
	 * @return possible object is {@link OptionsMap }
	 */
	public OptionsMap getOptions() {
		return options;
	}

	/**
	 * Sets the value of the options property.
	 * 
	 * @param value
	 *            allowed object is {@link OptionsMap }
	 */
	public void setOptions(OptionsMap value) {
		this.options = value;
	}

}
