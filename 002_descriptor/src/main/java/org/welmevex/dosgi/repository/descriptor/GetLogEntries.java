package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="session" type="{http://www.welmevex.org/Repository/}Session" minOccurs="0"/>
 *         &lt;element name="targetPaths" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded"/>
 *         &lt;element name="startRevision" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="endRevision" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="changedPath" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="strictNode" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="limit" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="includeMergedRevisions" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="revisionProperties" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
    "targetPaths",
    "startRevision",
    "endRevision",
    "changedPath",
    "strictNode",
    "limit",
    "includeMergedRevisions",
    "revisionProperties"
})
@XmlRootElement(name = "getLogEntries")
public class GetLogEntries {

    // Optional. It is null when no session element is present.
    protected Session session;
    // Required with maxOccurs unbounded, so the schema expects at least one path. This class does
    // not enforce that: an empty list is still marshalled.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected List<String> targetPaths;
    // Primitive long, so an unset start revision is 0, not absent. This class does not check how
    // start and end revisions are ordered.
    protected long startRevision;
    // Primitive long, so an unset end revision is also 0.
    protected long endRevision;
    // Primitive boolean, so it defaults to false when not set.
    protected boolean changedPath;
    // Primitive boolean, so it defaults to false when not set.
    protected boolean strictNode;
    // Boxed Long because the element is optional. Null means the element is omitted, which differs
    // from a limit of 0.
    protected Long limit;
    // Boxed Boolean because the element is optional. Null means omitted, which differs from false.
    protected Boolean includeMergedRevisions;
    // Zero or more strings. The field stays null until getRevisionProperties() is called.
    protected List<String> revisionProperties;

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
     * Gets the value of the targetPaths property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetPaths property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetPaths().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTargetPaths() {
        // Lazy creation means getTargetPaths() never returns null. Paths are added through the
        // returned live list.
        if (targetPaths == null) {
            targetPaths = new ArrayList<String>();
        }
        return this.targetPaths;
    }

    /**
     * Gets the value of the startRevision property.
     * 
     */
    public long getStartRevision() {
        return startRevision;
    }

    /**
     * Sets the value of the startRevision property.
     * 
     */
    public void setStartRevision(long value) {
        this.startRevision = value;
    }

    /**
     * Gets the value of the endRevision property.
     * 
     */
    public long getEndRevision() {
        return endRevision;
    }

    /**
     * Sets the value of the endRevision property.
     * 
     */
    public void setEndRevision(long value) {
        this.endRevision = value;
    }

    /**
     * Gets the value of the changedPath property.
     * 
     */
    public boolean isChangedPath() {
        return changedPath;
    }

    /**
     * Sets the value of the changedPath property.
     * 
     */
    public void setChangedPath(boolean value) {
        this.changedPath = value;
    }

    /**
     * Gets the value of the strictNode property.
     * 
     */
    public boolean isStrictNode() {
        return strictNode;
    }

    /**
     * Sets the value of the strictNode property.
     * 
     */
    public void setStrictNode(boolean value) {
        this.strictNode = value;
    }

    /**
     * Gets the value of the limit property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLimit() {
        // Returns null when no limit was set. Assigning the result to a long then throws
        // NullPointerException on unboxing.
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLimit(Long value) {
        this.limit = value;
    }

    /**
     * Gets the value of the includeMergedRevisions property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeMergedRevisions() {
        // Returns null when the element was absent. Using it directly in a condition then throws
        // NullPointerException on unboxing.
        return includeMergedRevisions;
    }

    /**
     * Sets the value of the includeMergedRevisions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeMergedRevisions(Boolean value) {
        this.includeMergedRevisions = value;
    }

    /**
     * Gets the value of the revisionProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the revisionProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRevisionProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRevisionProperties() {
        // Lazy creation means an empty list is returned when no properties were given. The list is
        // live.
        if (revisionProperties == null) {
            revisionProperties = new ArrayList<String>();
        }
        return this.revisionProperties;
    }

}
