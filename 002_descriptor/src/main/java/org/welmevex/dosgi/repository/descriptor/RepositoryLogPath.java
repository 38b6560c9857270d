/*
 * Every field is an attribute, so the XmlType needs no propOrder.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A path that a revision changed, and where it was copied from, if it was.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepositoryLogPath")
public class RepositoryLogPath {

    @XmlAttribute(name = "path", required = true)
    protected String path;
    /**
     * Written as the name of a RepositoryNodeChangeType constant.
     */
    @XmlAttribute(name = "action", required = true)
    protected RepositoryNodeChangeType action;
    @XmlAttribute(name = "copiedFromPath")
    protected String copiedFromPath;
    /**
     * Primitive, so it stays 0 and is still written when the path was not copied. Only a null
     * copiedFromPath, which leaves its attribute out, shows that no copy took place.
     */
    @XmlAttribute(name = "copiedFromRevision")
    protected long copiedFromRevision;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        path = value;
    }

    public RepositoryNodeChangeType getAction() {
        return action;
    }

    public void setAction(RepositoryNodeChangeType value) {
        action = value;
    }

    public String getCopiedFromPath() {
        return copiedFromPath;
    }

    public void setCopiedFromPath(String value) {
        copiedFromPath = value;
    }

    public long getCopiedFromRevision() {
        return copiedFromRevision;
    }

    public void setCopiedFromRevision(long value) {
        copiedFromRevision = value;
    }

}
