package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element name="logEntry" type="{http://www.welmevex.org/Repository/}ExtendedRepositoryLogEntry"/>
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
    "logEntry"
})
@XmlRootElement(name = "getExtendedLogEntryResponse")
public class GetExtendedLogEntryResponse {

    // The only element, and required by the schema. A response built without setLogEntry still
    // holds null here.
    @XmlElement(required = true)
    protected ExtendedRepositoryLogEntry logEntry;

    /**
     * Gets the value of the logEntry property.
     * 
     * @return
     *     possible object is
     *     {@link ExtendedRepositoryLogEntry }
     *     
     */
    public ExtendedRepositoryLogEntry getLogEntry() {
        // May return null when the response was built without a log entry.
        return logEntry;
    }

    /**
     * Sets the value of the logEntry property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtendedRepositoryLogEntry }
     *     
     */
    public void setLogEntry(ExtendedRepositoryLogEntry value) {
        this.logEntry = value;
    }

}
