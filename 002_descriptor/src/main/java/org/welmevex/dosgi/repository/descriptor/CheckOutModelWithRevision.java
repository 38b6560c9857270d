package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Neither element is marked required, so any field may stay null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "modelUri", "revision" })
@XmlRootElement(name = "checkOutModelWithRevision")
public class CheckOutModelWithRevision {

	protected Session session;
	@XmlSchemaType(name = "anyURI")
	protected String modelUri;
	// revision is a String here, whereas CheckOutFile and CheckPath use a primitive long. It has
	// no default value, and null means the element is absent.
	protected String revision;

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
	 * Gets the value of the revision property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

}
