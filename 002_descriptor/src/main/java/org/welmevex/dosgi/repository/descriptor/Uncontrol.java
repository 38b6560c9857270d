package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type wrapping the "uncontrol" request element. All three fields are required by the
 * schema, but the setters accept null without any check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "session", "fragmentFileLocation", "logMessage" })
@XmlRootElement(name = "uncontrol")
public class Uncontrol
{

    // Identifies the caller's session for this request. It is serialized as the nested Session
    // type.
    @XmlElement(required = true)
    protected Session session;
    @XmlElement(required = true)
    protected String fragmentFileLocation;
    @XmlElement(required = true)
    protected String logMessage;

    /**
     * Gets the value of the session property.
     * 
     */
    public Session getSession()
    {
        return session;
    }

    /**
     * Sets the value of the session property.
     * 
     */
    public void setSession(Session value)
    {
        this.session = value;
    }

    /**
     * Gets the value of the fragmentFileLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFragmentFileLocation()
    {
        return fragmentFileLocation;
    }

    /**
     * Sets the value of the fragmentFileLocation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFragmentFileLocation(String value)
    {
        this.fragmentFileLocation = value;
    }

    /**
     * Gets the value of the logMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLogMessage()
    {
        return logMessage;
    }

    /**
     * Sets the value of the logMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLogMessage(String value)
    {
        this.logMessage = value;
    }

}
