package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DependenciesInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DependenciesInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="incomingReferencesInfos" type="IncomingReferencesInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="outgoingReferencesInfos" type="OutgoingReferencesInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DependenciesInfo", propOrder = { "incomingReferencesInfos", "outgoingReferencesInfos" })
public class DependenciesInfo {

    // This is a named type without @XmlRootElement, so it cannot be marshalled on its own. It
    // appears only as the content of a field, such as the dependenciesinfo field of
    // GetDependenciesResponse, or wrapped in a JAXBElement.
    protected List<IncomingReferencesInfo> incomingReferencesInfos;
    protected List<OutgoingReferencesInfo> outgoingReferencesInfos;

    /**
     * Gets the value of the incomingReferencesInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the incomingReferencesInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIncomingReferencesInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncomingReferencesInfo }
     * 
     * 
     */
    public List<IncomingReferencesInfo> getIncomingReferencesInfos() {
        // Created on first access, so this getter never returns null. There is no setter, so
        // entries are added to the returned live list. An empty list and a null list both marshal
        // to no elements, so a receiver cannot tell them apart.
        if (incomingReferencesInfos == null) {
            incomingReferencesInfos = new ArrayList<IncomingReferencesInfo>();
        }
        return this.incomingReferencesInfos;
    }

    /**
     * Gets the value of the outgoingReferencesInfos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the outgoingReferencesInfos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getOutgoingReferencesInfos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OutgoingReferencesInfo }
     * 
     * 
     */
    public List<OutgoingReferencesInfo> getOutgoingReferencesInfos() {
        // Same lazy creation as the incoming list. Entries go through the returned live list.
        if (outgoingReferencesInfos == null) {
            outgoingReferencesInfos = new ArrayList<OutgoingReferencesInfo>();
        }
        return this.outgoingReferencesInfos;
    }

}
