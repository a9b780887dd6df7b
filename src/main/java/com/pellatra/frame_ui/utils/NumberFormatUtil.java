/*
 * Formats counts for display: null becomes "0", and values from 10000 up become tenths of 万, e.g.
 * 12345 gives "1.2万".
 */
package com.pellatra.frame_ui.utils;

import java.text.DecimalFormat;

public class NumberFormatUtil {

    public static String numberFormat(Integer number) {
        if (number == null) return "0";
        if (number >= 10000) {
            DecimalFormat df = new DecimalFormat("#.0");
            return String.format("%s万", df.format(number / 10000f));
        }
        return String.valueOf(number);
    }
}
