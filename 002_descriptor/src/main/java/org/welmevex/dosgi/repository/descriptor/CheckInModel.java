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
 * enableDependencies sits between model and logMessage in propOrder. Changing this list changes
 * the element sequence that peers expect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "modelUri", "model",
		"enableDependencies", "logMessage", "options" })
@XmlRootElement(name = "checkInModel")
public class CheckInModel {

	// session carries no required flag, so it may be absent, unlike every other element here
	// except the primitive.
	protected Session session;
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String modelUri;
	// The model bytes bind as base64Binary typed application/octet-stream, which allows MTOM
	// attachment when enabled.
	@XmlElement(required = true)
	@XmlMimeType("application/octet-stream")
	protected DataHandler model;
	// As a primitive, enableDependencies is always written. An unset value is sent as false, and a
	// missing element reads as false.
	protected boolean enableDependencies;
	@XmlElement(required = true)
	protected String logMessage;
	// options is required in the schema, yet the setter accepts null.
	@XmlElement(required = true)
	protected OptionsMap options;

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

	/**
	 * Gets the value of the enableDependencies property.
	 * 
	 */
	public boolean isEnableDependencies() {
		return enableDependencies;
	}

	/**
	 * Sets the value of the enableDependencies property.
	 * 
	 */
	public void setEnableDependencies(boolean value) {
		this.enableDependencies = value;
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

	/**
	 * Gets the value of the options property.
	 * 
	 * @return possible object is {@link OptionsMap }
	 */
	public OptionsMap getOptions() {
		return options;
	}

	/**
	 * Sets the value of the options property.
	 * 
	 * @param value
	 *            allowed object is {@link OptionsMap }
	 */
	public void setOptions(OptionsMap value) {
		this.options = value;
	}

}
