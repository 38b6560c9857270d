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
 * All four elements are marked required in the schema, but the setters still accept null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "messageID", "modelUri",
		"changeModelContent" })
@XmlRootElement(name = "commitChangeModel")
public class CommitChangeModel {

	@XmlElement(required = true)
	protected Session session;
	// messageID is a plain String; no format or uniqueness check happens here.
	@XmlElement(required = true)
	protected String messageID;
	// anyURI types only the schema element; the String is stored unchecked.
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String modelUri;
	// The change model bytes bind as base64Binary typed application/octet-stream, allowing MTOM
	// attachment when enabled.
	@XmlElement(required = true)
	@XmlMimeType("application/octet-stream")
	protected DataHandler changeModelContent;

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
	 * Gets the value of the messageID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMessageID() {
		return messageID;
	}

	/**
	 * Sets the value of the messageID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setMessageID(String value) {
		this.messageID = value;
	}

	/**
	 * Gets the value of the modelUri property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getModelUri() {
		return modelUri;
	}

	/**
	 * Sets the value of the modelUri property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setModelUri(String value) {
		this.modelUri = value;
	}

	/**
	 * Gets the value of the changeModelContent property.
	 * 
	 * @return possible object is {@link DataHandler }
	 */
	public DataHandler getChangeModelContent() {
		return changeModelContent;
	}

	/**
	 * Sets the value of the changeModelContent property.
	 * 
	 * @param value
	 *            allowed object is {@link DataHandler }
	 */
	public void setChangeModelContent(DataHandler value) {
		this.changeModelContent = value;
	}

}
