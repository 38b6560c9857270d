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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "incomingReferencesInfos"
})
@XmlRootElement(name = "getIncomingReferencesResponse")
public class GetIncomingReferencesResponse {

	// The field stays null until the getter runs or unmarshalling fills it. Code inside this class
	// must go through the getter rather than read the field.
	protected List<IncomingReferencesInfo> incomingReferencesInfos;

	/**
	 * Gets the value of the incomingReferencesInfos property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the incomingReferencesInfos property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getIncomingReferencesInfos().add(newItem);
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
		// Lazy creation means callers always get a list, never null. An empty list and a missing
		// element look the same through this getter.
		if (incomingReferencesInfos == null) {
			incomingReferencesInfos = new ArrayList<IncomingReferencesInfo>();
		}
		return this.incomingReferencesInfos;
	}

}
