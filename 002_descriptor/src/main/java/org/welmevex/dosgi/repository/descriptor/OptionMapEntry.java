/*
 * JAXB binds the fields directly, optionName first and then optionValue; the setters store values
 * unchecked.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An option name with a value of any simple schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionMapEntry", propOrder = { "optionName", "optionValue" })
public class OptionMapEntry {

    @XmlElement(required = true)
    protected String optionName;
    // Declared as Object, so JAXB writes it with an xsi:type, and its runtime class must be one
    // JAXB can bind, such as String, Integer or Boolean.
    protected Object optionValue;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String value) {
        this.optionName = value;
    }

    public Object getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(Object value) {
        this.optionValue = value;
    }

}
