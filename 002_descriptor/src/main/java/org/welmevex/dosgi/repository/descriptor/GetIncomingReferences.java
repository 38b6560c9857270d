package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}session"/>
 *         &lt;element ref="{}uri"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "session",
    "uri"
})
@XmlRootElement(name = "getIncomingReferences")
public class GetIncomingReferences {

	// Field access means JAXB reads and writes these fields directly, bypassing the setters.
	// propOrder fixes the order as session, then uri. required only marks the schema and is not
	// checked here; the setters accept null.
	@XmlElement(required = true)
    protected Session session;
    // The schema type is anyURI, but the value is held as a plain String. Nothing in this class
    // checks that it is a well-formed URI.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    
	/**
	 * Gets the value of the session property.
	 * 
	 * @return possible object is {@link Session }
	 * 
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * Sets the value of the session property.
	 * 
	 * @param value allowed object is {@link Session }
	 * 
	 */
	public void setSession(Session value) {
		this.session = value;
	}

	/**
	 * Gets the value of the uri property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * Sets the value of the uri property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUri(String value) {
		this.uri = value;
	}

}
