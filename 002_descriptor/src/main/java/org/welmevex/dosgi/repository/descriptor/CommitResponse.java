package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the check-in responses, this one marks both session and checksum required. A reply built
 * without them still marshals, since nothing here enforces the flag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "checksum" })
@XmlRootElement(name = "commitResponse")
public class CommitResponse {

	@XmlElement(required = true)
	protected Session session;
	@XmlElement(required = true)
	protected String checksum;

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
	 * Gets the value of the checksum property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getChecksum() {
		return checksum;
	}

	/**
	 * Sets the value of the checksum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setChecksum(String value) {
		this.checksum = value;
	}

}
