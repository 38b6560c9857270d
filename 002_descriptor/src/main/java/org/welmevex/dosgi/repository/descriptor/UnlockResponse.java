package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "successful" })
@XmlRootElement(name = "unlockResponse")
public class UnlockResponse
{

    // Primitive boolean defaults to false, so a response built without setSuccessful reports
    // failure.
    protected boolean successful;

    /**
     * Gets the value of the successful property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isSuccessful()
    {
        return successful;
    }

    /**
     * Sets the value of the successful property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSuccessful(boolean value)
    {
        this.successful = value;
    }

}
