package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The detail of every fault of the service: a code, -1 when none was given, and a message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepositoryException", propOrder = { "code", "message" })
public class RepositoryException {

    protected int code;
    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int value) {
        this.code = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
