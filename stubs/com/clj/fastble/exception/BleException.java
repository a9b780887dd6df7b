// Stand-in for FastBle's BleException (com.clj.fastble, not served by any registry): the failure
// handed to connect, notify and write callbacks.
package com.clj.fastble.exception;

public class BleException {
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
