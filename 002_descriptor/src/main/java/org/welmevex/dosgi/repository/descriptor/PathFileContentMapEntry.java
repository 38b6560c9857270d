/*
 * JAXB binds the fields directly, path first and then the content; the setters store values
 * unchecked.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

/**
 * A repository path with the file content to store there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathFileContentMapEntry", propOrder = { "path", "fileContent" })
public class PathFileContentMapEntry {

    @XmlElement(required = true)
    protected String path;
    // The MIME type marks this as binary, and because the service endpoint is published with
    // MTOMFeature, the content can travel as an attachment instead of inline base64.
    @XmlElement(required = true)
    @XmlMimeType("application/octet-stream")
    protected DataHandler fileContent;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public DataHandler getFileContent() {
        return fileContent;
    }

    public void setFileContent(DataHandler value) {
        this.fileContent = value;
    }

}
