package com.smart.tonglijia.bean;

import com.smart.tonglijia.blueutils.BleHexUtil;

/**
 * Base of the BLE command beans: a subclass supplies the frame as hex text and
 * buildCmdByteArray turns it into the bytes written to the device. Also holds the hex helpers the
 * notify parsers use.
 */
public abstract class BaseCmdBean {

    /**
     * The value as length lowercase hex digits: masked to that many digits (two's complement for
     * negatives) and zero-padded, e.g. (-14, 2) gives "f2" and (5, 2) gives "05".
     */
    public static String decimalism2Hex(int decimalism, int length) {
        long mask = (1L << (4 * length)) - 1;
        // Widening to long sign-extends a negative int, so the mask keeps the low digits of its
        // two's complement: -14 & 0xff is 0xf2.
        StringBuilder hex = new StringBuilder(Long.toHexString(decimalism & mask));
        // A value wider than length digits is cut by the mask, never padded: (300, 2) gives "2c".
        while (hex.length() < length) {
            hex.insert(0, '0');
        }
        return hex.toString();
    }

    /**
     * Same as decimalism2Hex(int, int) for a signed decimal string such as "-14".
     */
    public static String decimalism2Hex(String decimalism, int length) {
        return decimalism2Hex(Integer.parseInt(decimalism), length);
    }

    /**
     * The whole frame as hex text, two digits per byte.
     */
    protected abstract String buildSourceData();

    public byte[] buildCmdByteArray() {
        return BleHexUtil.getRealSendData(buildSourceData());
    }
}
