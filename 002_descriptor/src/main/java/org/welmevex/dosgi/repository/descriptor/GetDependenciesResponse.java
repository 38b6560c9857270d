package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dependenciesinfo" type="DependenciesInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dependenciesinfo" })
@XmlRootElement(name = "getDependenciesResponse")
public class GetDependenciesResponse {

    // Declared required, but it is null after unmarshalling a response that lacks it. The list
    // getters of DependenciesInfo never return null, but this field itself can.
    @XmlElement(required = true)
    protected DependenciesInfo dependenciesinfo;

    /**
     * Gets the value of the dependenciesinfo property.
     * 
     * @return possible object is {@link DependenciesInfo }
     * 
     */
    public DependenciesInfo getDependenciesinfo() {
        return dependenciesinfo;
    }

    /**
     * Sets the value of the dependenciesinfo property.
     * 
     * @param value
     *            allowed object is {@link DependenciesInfo }
     * 
     */
    public void setDependenciesinfo(DependenciesInfo value) {
        dependenciesinfo = value;
    }

}
