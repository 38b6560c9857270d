package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "successful" })
@XmlRootElement(name = "unpublishServiceResponse")
public class UnpublishServiceResponse
{

    // Primitive boolean, so an untouched response marshals successful as false and never leaves
    // the element out.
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
