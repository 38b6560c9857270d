/*
 * JAXB binds the fields directly in the propOrder sequence, and the setters store values
 * unchecked. Only uri, name and kind are marked required; the rest may be absent. The properties
 * list has no setter, so it is filled through getProperties.
 */
package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A file, model or folder of the repository as of its last change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepositoryDirEntry", propOrder = { "uri", "name", "kind", "size", "revision",
        "creationDate", "lastAuthor", "commitMessage", "properties" })
public class RepositoryDirEntry {

    @XmlElement(required = true)
    protected String uri;
    @XmlElement(required = true)
    protected String name;
    // Written as the constant's name, so only DIR, FILE, MODEL and UNKNOWN are valid values on the
    // wire.
    @XmlElement(required = true)
    protected RepositoryNodeKind kind;
    // Primitive longs default to 0 and are always written, so a missing size or revision cannot be
    // told apart from 0.
    protected long size;
    protected long revision;
    // Bound as xs:dateTime; when null, the element is left out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    protected String lastAuthor;
    protected String commitMessage;
    protected List<MapEntry> properties;

    public String getUri() {
        return uri;
    }

    public void setUri(String value) {
        this.uri = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public RepositoryNodeKind getKind() {
        return kind;
    }

    public void setKind(RepositoryNodeKind value) {
        this.kind = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long value) {
        this.revision = value;
    }

    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    public String getLastAuthor() {
        return lastAuthor;
    }

    public void setLastAuthor(String value) {
        this.lastAuthor = value;
    }

    public String getCommitMessage() {
        return commitMessage;
    }

    public void setCommitMessage(String value) {
        this.commitMessage = value;
    }

    /**
     * Never returns null; the live list is returned.
     */
    public List<MapEntry> getProperties() {
        // Created on first access; the list is returned live, so adding to it changes this entry.
        if (properties == null) {
            properties = new ArrayList<MapEntry>();
        }
        return this.properties;
    }

}
