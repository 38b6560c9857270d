package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="session" type="{http://www.welmevex.org/Repository/}Session" minOccurs="0"/>
 *         &lt;element name="entries" type="{http://www.welmevex.org/Repository/}RepositoryDirEntry" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="entry" type="{http://www.welmevex.org/Repository/}RepositoryDirEntry"/>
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
    "entries",
    "entry"
})
@XmlRootElement(name = "getDirResponse")
public class GetDirResponse {

    // Optional. It is null when the response carries no session element.
    protected Session session;
    // Stays null until getEntries() is first called or unmarshalling fills it. Zero entries and an
    // absent list look the same to callers.
    protected List<RepositoryDirEntry> entries;
    // A single required entry, held apart from the entries list and not part of it.
    @XmlElement(required = true)
    protected RepositoryDirEntry entry;

    /**
     * Gets the value of the session property.
     * 
     * @return
     *     possible object is
     *     {@link Session }
     *     
     */
    public Session getSession() {
        return session;
    }

    /**
     * Sets the value of the session property.
     * 
     * @param value
     *     allowed object is
     *     {@link Session }
     *     
     */
    public void setSession(Session value) {
        this.session = value;
    }

    /**
     * Gets the value of the entries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RepositoryDirEntry }
     * 
     * 
     */
    public List<RepositoryDirEntry> getEntries() {
        // Lazy creation means getEntries() never returns null. There is no setter, so callers add
        // to the returned list.
        if (entries == null) {
            entries = new ArrayList<RepositoryDirEntry>();
        }
        // Returns the live list, not a copy, so changes made by callers are marshalled with this
        // object.
        return this.entries;
    }

    /**
     * Gets the value of the entry property.
     * 
     * @return
     *     possible object is
     *     {@link RepositoryDirEntry }
     *     
     */
    public RepositoryDirEntry getEntry() {
        return entry;
    }

    /**
     * Sets the value of the entry property.
     * 
     * @param value
     *     allowed object is
     *     {@link RepositoryDirEntry }
     *     
     */
    public void setEntry(RepositoryDirEntry value) {
        this.entry = value;
    }

}
