package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="logEntries" type="{http://www.welmevex.org/Repository/}RepositoryLogEntry" maxOccurs="unbounded" minOccurs="0"/>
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
    "logEntries"
})
@XmlRootElement(name = "getLogEntriesResponse")
public class GetLogEntriesResponse {

    // Stays null until getLogEntries() is called or unmarshalling fills it. Zero entries and no
    // list look the same to callers.
    protected List<RepositoryLogEntry> logEntries;

    /**
     * Gets the value of the logEntries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logEntries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogEntries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RepositoryLogEntry }
     * 
     * 
     */
    public List<RepositoryLogEntry> getLogEntries() {
        // Lazy creation means getLogEntries() never returns null. There is no setter, so entries
        // go through the returned list.
        if (logEntries == null) {
            logEntries = new ArrayList<RepositoryLogEntry>();
        }
        // Returns the live list, not a copy.
        return this.logEntries;
    }

}
