package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike CheckOutFile, modelUri is not marked required here, so both elements may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "modelUri" })
@XmlRootElement(name = "checkOutModel")
public class CheckOutModel {

	protected Session session;
	// anyURI types only the schema; the String is not checked when set.
	@XmlSchemaType(name = "anyURI")
	protected String modelUri;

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

}
