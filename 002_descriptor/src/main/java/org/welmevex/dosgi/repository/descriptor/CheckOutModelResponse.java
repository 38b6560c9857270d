package org.welmevex.dosgi.repository.descriptor;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Neither element is marked required, so getModel() may return null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "model" })
@XmlRootElement(name = "checkOutModelResponse")
public class CheckOutModelResponse {

	protected Session session;
	// The model bytes bind as base64Binary typed application/octet-stream, allowing MTOM
	// attachment when enabled.
	@XmlMimeType("application/octet-stream")
	protected DataHandler model;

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
	 * Gets the value of the model property.
	 * 
	 * @return possible object is {@link DataHandler }
	 */
	public DataHandler getModel() {
		return model;
	}

	/**
	 * Sets the value of the model property.
	 * 
	 * @param value
	 *            allowed object is {@link DataHandler }
	 */
	public void setModel(DataHandler value) {
		this.model = value;
	}

}
