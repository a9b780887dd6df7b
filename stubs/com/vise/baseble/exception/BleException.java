// Stand-in for ViseBle's BleException (com.vise.baseble, not served by any registry): the failure
// handed to connect and data callbacks.
package com.vise.baseble.exception;

public class BleException {
    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException{description='" + description + "'}";
    }
}
