package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * successful is a primitive, so it is always written, and a missing element reads back as false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "successful" })
@XmlRootElement(name = "authenticateResponse")
public class AuthenticateResponse {

	protected boolean successful;

	/**
	 * Gets the value of the successful property.
	 * 
	 */
	public boolean isSuccessful() {
		return successful;
	}

	/**
	 * Sets the value of the successful property.
	 * 
	 */
	public void setSuccessful(boolean value) {
		this.successful = value;
	}

}
