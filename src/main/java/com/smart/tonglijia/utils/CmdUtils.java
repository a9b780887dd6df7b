package com.smart.tonglijia.utils;

import com.smart.tonglijia.bean.BaseCmdBean;

/**
 * Assembles the command frame Fragment1 sends to the device.
 */
public class CmdUtils {

    /**
     * One frame of two-digit hex byte strings: head, serial, mode, left and right lens degree,
     * intervene, device info, power-off and log flags, in that order, with no checksum. Each
     * degree takes two bytes, high byte first, masked to 16 bits (two's complement), as the
     * device's own frames carry 16-bit values; e.g. 300 gives "01","2c".
     */
    public static String[] cmdAssemble(String[] head, String serial, String pattern, int leftDegree,
                                       int rightDegree, String intervene, String equipmentInfo,
                                       String isOff, String useLog) {
        // Negative degrees wrap, e.g. -50 gives "ffce", which becomes "ff","ce".
        String left = BaseCmdBean.decimalism2Hex(leftDegree, 4);
        String right = BaseCmdBean.decimalism2Hex(rightDegree, 4);
        String[] body = {
                serial, pattern,
                left.substring(0, 2), left.substring(2),
                right.substring(0, 2), right.substring(2),
                intervene, equipmentInfo, isOff, useLog
        };
        // head comes first, followed by exactly ten body entries in the order documented above.
        return Utils.concat(head, body);
    }
}
