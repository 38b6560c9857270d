package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "fileUri", "revision" })
@XmlRootElement(name = "checkOutFile")
public class CheckOutFile {

	// session is optional and may stay null. fileUri is required.
	protected Session session;
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String fileUri;
	// revision is a primitive long, so it is always sent. A caller that never sets it sends 0.
	protected long revision;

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

}
