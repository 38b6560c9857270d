package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The four lists are optional, and each item becomes its own repeated element. An empty list
 * writes nothing, so after unmarshalling an absent list stays null until its getter creates it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "createFileMap", "checkInFileMap",
		"folderPaths", "deletionPaths", "logMessage" })
@XmlRootElement(name = "commit")
public class Commit {

	// session is optional here, although CommitResponse marks its session required.
	protected Session session;
	// Both file maps are Lists of entries, not java.util.Map, so duplicate paths are kept as
	// separate entries and are not rejected here.
	protected List<PathFileContentMapEntry> createFileMap;
	protected List<PathFileContentMapEntry> checkInFileMap;
	// folderPaths and deletionPaths are plain Strings. Nothing here checks their form or overlap
	// with the file maps.
	protected List<String> folderPaths;
	protected List<String> deletionPaths;
	// logMessage is the only element marked required in this request.
	@XmlElement(required = true)
	protected String logMessage;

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
	 * Gets the value of the createFileMap property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the createFileMap property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCreateFileMap().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PathFileContentMapEntry }
	 * 
	 * 
	 */
	public List<PathFileContentMapEntry> getCreateFileMap() {
		// The lazily created list is stored in the field, so items added through the returned
		// reference are marshalled. Calling any of these getters turns null into an empty list,
		// which marshals the same as null.
		if (createFileMap == null) {
			createFileMap = new ArrayList<PathFileContentMapEntry>();
		}
		return this.createFileMap;
	}

	/**
	 * Gets the value of the checkInFileMap property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the checkInFileMap property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCheckInFileMap().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PathFileContentMapEntry }
	 * 
	 * 
	 */
	public List<PathFileContentMapEntry> getCheckInFileMap() {
		if (checkInFileMap == null) {
			checkInFileMap = new ArrayList<PathFileContentMapEntry>();
		}
		return this.checkInFileMap;
	}

	/**
	 * Gets the value of the folderPaths property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the folderPaths property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFolderPaths().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFolderPaths() {
		if (folderPaths == null) {
			folderPaths = new ArrayList<String>();
		}
		return this.folderPaths;
	}

	/**
	 * Gets the value of the deletionPaths property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the deletionPaths property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDeletionPaths().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDeletionPaths() {
		if (deletionPaths == null) {
			deletionPaths = new ArrayList<String>();
		}
		return this.deletionPaths;
	}

	/**
	 * Gets the value of the logMessage property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLogMessage() {
		return logMessage;
	}

	/**
	 * Sets the value of the logMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLogMessage(String value) {
		this.logMessage = value;
	}

}
