/*
 * JAXB field binding puts only changedPaths into the element content; every other field is an XML
 * attribute.
 */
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
 * Repository log entry holding the changed paths as elements and the revision, author and message
 * data as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepositoryLogEntry", propOrder = { "changedPaths" })
public class RepositoryLogEntry {

    protected List<RepositoryLogPath> changedPaths;
    // Kept as a String here, whereas RepositoryDirEntry holds its revision as a long.
    @XmlAttribute(name = "revision", required = true)
    protected String revision;
    @XmlAttribute(name = "date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    @XmlAttribute(name = "author", required = true)
    protected String author;
    @XmlAttribute(name = "message")
    protected String message;
    // A Boolean object, so a missing attribute reads as null rather than false; callers must check
    // for null before unboxing isHasChildren.
    @XmlAttribute(name = "hasChildren")
    protected Boolean hasChildren;

    /**
     * Never returns null; the live list is returned.
     */
    public List<RepositoryLogPath> getChangedPaths() {
        if (changedPaths == null) {
            changedPaths = new ArrayList<RepositoryLogPath>();
        }
        return this.changedPaths;
    }

    // Replaces the list itself instead of copying it, so later changes to the caller's list show
    // here. Passing null makes the next getChangedPaths create a new empty list.
    public void setChangedPaths(List<RepositoryLogPath> listofRepositoryLogPaths) {
        changedPaths = listofRepositoryLogPaths;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String value) {
        revision = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        date = value;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String value) {
        author = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        message = value;
    }

    public Boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Boolean value) {
        hasChildren = value;
    }

}
