// Stand-in for ViseBle's PropertyType (com.vise.baseble, not served by any registry): the kind of
// GATT channel a characteristic is bound as.
package com.vise.baseble.common;

public enum PropertyType {
    PROPERTY_READ,
    PROPERTY_WRITE,
    PROPERTY_NOTIFY
}
