// Stand-in for ViseBle's GattAttributeResolver (com.vise.baseble, not served by any registry):
// names of the standard GATT services and characteristics, by UUID.
package com.vise.baseble.model.resolver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GattAttributeResolver {
    /**
     * Only these twelve attributes resolve in this stub, so any other standard UUID gets
     * defaultName. ViseBle's own table is much longer.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put(base("1800"), "Generic Access");
        NAMES.put(base("1801"), "Generic Attribute");
        NAMES.put(base("180a"), "Device Information");
        NAMES.put(base("180f"), "Battery Service");
        NAMES.put(base("2a00"), "Device Name");
        NAMES.put(base("2a01"), "Appearance");
        NAMES.put(base("2a05"), "Service Changed");
        NAMES.put(base("2a19"), "Battery Level");
        NAMES.put(base("2a24"), "Model Number String");
        NAMES.put(base("2a26"), "Firmware Revision String");
        NAMES.put(base("2a29"), "Manufacturer Name String");
        NAMES.put(base("2902"), "Client Characteristic Configuration");
    }

    private static String base(String shortUuid) {
        return "0000" + shortUuid + "-0000-1000-8000-00805f9b34fb";
    }

    /**
     * The standard name of uuid, or defaultName if it is not a standard attribute.
     */
    public static String getAttributeName(String uuid, String defaultName) {
        String name = NAMES.get(uuid.toLowerCase(Locale.US));
        return name == null ? defaultName : name;
    }
}
