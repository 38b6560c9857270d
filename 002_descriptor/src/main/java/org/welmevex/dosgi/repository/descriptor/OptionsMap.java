package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The options of a call, as a list of named entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsMap", propOrder = { "mapEntry" })
public class OptionsMap {

    protected List<OptionMapEntry> mapEntry;

    /**
     * Never returns null; the live list is returned.
     */
    public List<OptionMapEntry> getMapEntry() {
        if (mapEntry == null) {
            mapEntry = new ArrayList<OptionMapEntry>();
        }
        return this.mapEntry;
    }

}
