package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How a revision changed a path; NONE for any other change.
 */
@XmlType(name = "RepositoryNodeChangeType")
@XmlEnum
public enum RepositoryNodeChangeType {

    ADDED, DELETED, MODIFIED, REPLACED, NONE;

}
