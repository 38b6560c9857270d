package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "successful" })
@XmlRootElement(name = "uncontrolResponse")
public class UncontrolResponse
{

    // Primitive boolean, so an unset response reads and marshals as false, never as absent.
    protected boolean successful;

    /**
     * Gets the value of the successful property.
     * 
     */
    public boolean isSuccessful()
    {
        return successful;
    }

    /**
     * Sets the value of the successful property.
     * 
     */
    public void setSuccessful(boolean value)
    {
        this.successful = value;
    }

}
