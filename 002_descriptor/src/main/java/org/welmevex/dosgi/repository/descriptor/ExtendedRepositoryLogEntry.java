package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Repository log entry holding the changed paths as elements and the revision,
 * previous revision, author and message data as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedRepositoryLogEntry", propOrder = { "changedPaths" })
public class ExtendedRepositoryLogEntry {

    // Only changedPaths is an element; propOrder names just this field. Every other field is an
    // XML attribute, so attributes carry no order and can hold only simple values.
    protected List<RepositoryLogPath> changedPaths;
    // The revision and previousRevision attributes are strings, not numbers. Comparing them
    // compares text, so "9" sorts after "10".
    @XmlAttribute(name = "revision", required = true)
    protected String revision;
    // Written as an xs:dateTime attribute. The calendar may carry no timezone, so turning it into
    // an instant can depend on the default zone.
    @XmlAttribute(name = "date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    @XmlAttribute(name = "previousRevision", required = true)
    protected String previousRevision;
    @XmlAttribute(name = "previousRevisionDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar previousRevisionDate;
    // The required flag on these attributes only appears in a generated schema. A missing
    // attribute still unmarshals to null.
    @XmlAttribute(name = "author", required = true)
    protected String author;
    @XmlAttribute(name = "message")
    protected String message;
    // Optional attribute. Null omits it when marshalling and is what an absent attribute reads as,
    // so it differs from false.
    @XmlAttribute(name = "hasChildren")
    protected Boolean hasChildren;

    /**
     * Gets the value of the changedPaths property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChangedPaths().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RepositoryLogPath }
     * 
     * 
     */
    public List<RepositoryLogPath> getChangedPaths() {
        // Created on first access, so callers never get null from this getter. An empty list
        // marshals to no changedPaths elements.
        if (changedPaths == null) {
            changedPaths = new ArrayList<RepositoryLogPath>();
        }
        return this.changedPaths;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRevision(String value) {
        revision = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDate(XMLGregorianCalendar value) {
        date = value;
    }

    /**
     * Gets the value of the previousRevision property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreviousRevision() {
        return previousRevision;
    }

    /**
     * Sets the value of the previousRevision property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreviousRevision(String value) {
        previousRevision = value;
    }

    /**
     * Gets the value of the previousRevisionDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getPreviousRevisionDate() {
        return previousRevisionDate;
    }

    /**
     * Sets the value of the previousRevisionDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setPreviousRevisionDate(XMLGregorianCalendar value) {
        previousRevisionDate = value;
    }

    /**
     * Gets the value of the author property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAuthor() {
        return author;
    }

    /**
     * Sets the value of the author property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAuthor(String value) {
        author = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMessage(String value) {
        message = value;
    }

    /**
     * Gets the value of the hasChildren property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isHasChildren() {
        return hasChildren;
    }

    /**
     * Sets the value of the hasChildren property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setHasChildren(Boolean value) {
        hasChildren = value;
    }

    // Stores the caller's list itself, so later changes to that list show up in this entry.
    // Passing null makes the next getChangedPaths call start a new empty list.
    public void setChangedPaths(List<RepositoryLogPath> listofRepositoryLogPaths) {
        changedPaths = listofRepositoryLogPaths;
    }

}
