package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each list item marshals as its own repeated nodeKind element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "nodeKind" })
@XmlRootElement(name = "checkPathResponse")
public class CheckPathResponse {

	protected Session session;
	// With no setter, this list is filled by JAXB through the field on read and by callers through
	// getNodeKind() on write.
	@XmlElement(required = true)
	protected List<RepositoryNodeKind> nodeKind;

	/**
	 * Gets the value of the session property.
	 * 
	 * @return possible object is {@link Session }
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * Sets the value of the session property.
	 * 
	 * @param value
	 *            allowed object is {@link Session }
	 */
	public void setSession(Session value) {
		this.session = value;
	}

	/**
	 * Gets the value of the nodeKind property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the nodeKind property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNodeKind().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RepositoryNodeKind }
	 * 
	 * 
	 */
	public List<RepositoryNodeKind> getNodeKind() {
		// Creating the list on first access means getNodeKind() never returns null. Additions go
		// into the stored list, not a copy.
		if (nodeKind == null) {
			nodeKind = new ArrayList<RepositoryNodeKind>();
		}
		return this.nodeKind;
	}

}
