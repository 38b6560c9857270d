package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, bypassing these accessors. propOrder
 * fixes the element order on the wire, and each name in it must match a field, so renaming a field
 * breaks the binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "username", "password" })
@XmlRootElement(name = "authenticate")
public class Authenticate {

	// All three elements are marked required in the schema. A null value is not rejected by these
	// setters.
	@XmlElement(required = true)
	protected Session session;
	@XmlElement(required = true)
	protected String username;
	@XmlElement(required = true)
	protected String password;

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
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setUsername(String value) {
		this.username = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setPassword(String value) {
		this.password = value;
	}

}
