/*
 * Holds a compact count formatter and a static click debounce shared across all callers.
 */
package com.pellatra.frame_ui.utils;

/**
 * Description: 通用  <br>
 */
public class JayCommonUtil {

    public static String transformNumber(int num) {
        // Counts of 10000 and up become whole ten-thousands plus "W+", so 25999 gives "2W+".
        // Smaller counts, such as 9999, stay as plain digits.
        return (num >= 10000 ? ((int) ((float) num / 10000) + "W+") : num + "");
    }

    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 300;  // 300ms。
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        // The time is stored on every call, even one reported as fast, so clicks kept under 300 ms
        // apart keep returning true.
        lastClickTime = curClickTime;
        return flag;
    }

}
