package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of a repository node; UNKNOWN for any other.
 */
@XmlType(name = "RepositoryNodeKind")
@XmlEnum
public enum RepositoryNodeKind {

    DIR, FILE, MODEL, UNKNOWN;

}
