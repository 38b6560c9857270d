package org.welmevex.dosgi.repository.descriptor;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response pairs an optional session with required file bytes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "fileContent" })
@XmlRootElement(name = "checkOutFileResponse")
public class CheckOutFileResponse {

	// session carries no required flag and may be null after unmarshalling.
	protected Session session;
	// The content binds as base64Binary typed application/octet-stream, so it can travel as an
	// MTOM attachment when enabled.
	@XmlElement(required = true)
	@XmlMimeType("application/octet-stream")
	protected DataHandler fileContent;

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

}
