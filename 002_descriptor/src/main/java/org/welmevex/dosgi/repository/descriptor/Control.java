package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * All four elements are marked required in the schema, while the setters accept null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "fragmentUri",
		"fragmentFileLocation", "logMessage" })
@XmlRootElement(name = "control")
public class Control {

	@XmlElement(required = true)
	protected Session session;
	// fragmentUri and fragmentFileLocation are both typed anyURI but held as plain Strings.
	// Nothing here checks that either is well formed or that the two refer to each other.
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String fragmentUri;
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String fragmentFileLocation;
	// logMessage is required like the rest; an empty string is still accepted.
	@XmlElement(required = true)
	protected String logMessage;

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
	 * Gets the value of the fragmentUri property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getFragmentUri() {
		return fragmentUri;
	}

	/**
	 * Sets the value of the fragmentUri property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setFragmentUri(String value) {
		this.fragmentUri = value;
	}

	/**
	 * Gets the value of the fragmentFileLocation property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getFragmentFileLocation() {
		return fragmentFileLocation;
	}

	/**
	 * Sets the value of the fragmentFileLocation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setFragmentFileLocation(String value) {
		this.fragmentFileLocation = value;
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

}
