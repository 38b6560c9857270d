package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IncomingReferencesInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IncomingReferencesInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="referencingObjectUri" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objectTypeUri" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="objectName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomingReferencesInfo", propOrder = {
    "referencingObjectUri",
    "objectTypeUri",
    "objectName"
})
public class IncomingReferencesInfo {

    // This field alone decides equality; see equals.
    @XmlElement(required = true)
    protected String referencingObjectUri;
    // Not compared by equals.
    @XmlElement(required = true)
    protected String objectTypeUri;
    // Not compared by equals.
    @XmlElement(required = true)
    protected String objectName;

    /**
     * Gets the value of the referencingObjectUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferencingObjectUri() {
        return referencingObjectUri;
    }

    /**
     * Sets the value of the referencingObjectUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferencingObjectUri(String value) {
        this.referencingObjectUri = value;
    }

    /**
     * Gets the value of the objectTypeUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectTypeUri() {
        return objectTypeUri;
    }

    /**
     * Sets the value of the objectTypeUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectTypeUri(String value) {
        this.objectTypeUri = value;
    }

    /**
     * Gets the value of the objectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * Sets the value of the objectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectName(String value) {
        this.objectName = value;
    }

    // Two infos are equal when their referencingObjectUri strings are equal. objectTypeUri and
    // objectName are ignored, so list contains or remove treats infos with the same referencing
    // URI as the same.
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this check.
        if (!(o instanceof IncomingReferencesInfo)) {
            return false;
        }
        
        IncomingReferencesInfo otherRefInfo = (IncomingReferencesInfo)o;
        // Equals is called on this object's referencingObjectUri, so it must be non-null on the
        // receiver. A null on the other side just compares unequal.
        if (this.getReferencingObjectUri().equals(otherRefInfo.getReferencingObjectUri())) {
            return true;
        }
        
        return false;
    }

    // Matches equals, so infos with the same referencing URI meet in hash sets and maps.
    @Override
    public int hashCode() {
        return referencingObjectUri == null ? 0 : referencingObjectUri.hashCode();
    }

}
