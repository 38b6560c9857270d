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
 *         &lt;element name="lockInfos" type="{http://www.welmevex.org/Repository/}LockInfo" maxOccurs="unbounded" minOccurs="0"/>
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
    "lockInfos"
})
@XmlRootElement(name = "getLocksResponse")
public class GetLocksResponse {

    // Stays null until getLockInfos() is first called or unmarshalling fills it. A response with
    // no lockInfos elements yields an empty list.
    protected List<LockInfo> lockInfos;

    /**
     * Gets the value of the lockInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lockInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLockInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LockInfo }
     * 
     * 
     */
    public List<LockInfo> getLockInfos() {
        // Lazy creation means getLockInfos() never returns null. There is no setter, so callers
        // fill the returned list.
        if (lockInfos == null) {
            lockInfos = new ArrayList<LockInfo>();
        }
        // Returns the live list, not a snapshot.
        return this.lockInfos;
    }

}
