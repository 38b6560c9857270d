/*
 * JAXB reads and writes the three fields directly, in the order referencedObjectUri,
 * objectTypeUri, objectName. The setters store their argument without checks, so a required field
 * can still hold null.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An object in another model that the model references: its URI, its type's URI and its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutgoingReferencesInfo", propOrder = {
    "referencedObjectUri",
    "objectTypeUri",
    "objectName"
})
public class OutgoingReferencesInfo {

    // All three fields are marked required in the schema, so a peer reading the XML expects each
    // of the three elements.
    @XmlElement(required = true)
    protected String referencedObjectUri;
    @XmlElement(required = true)
    protected String objectTypeUri;
    @XmlElement(required = true)
    protected String objectName;

    public String getReferencedObjectUri() {
        return referencedObjectUri;
    }

    public void setReferencedObjectUri(String value) {
        this.referencedObjectUri = value;
    }

    public String getObjectTypeUri() {
        return objectTypeUri;
    }

    public void setObjectTypeUri(String value) {
        this.objectTypeUri = value;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String value) {
        this.objectName = value;
    }

}
