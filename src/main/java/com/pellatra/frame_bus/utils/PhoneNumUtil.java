package com.pellatra.frame_bus.utils;

import android.text.TextUtils;

public class PhoneNumUtil {

    /**
     * Null or empty input is returned as is. A number already starting with 86 or +86 is left
     * unchanged, so this is idempotent.
     */
    public static String formatNumberPhone(String phoneNum){
        if(TextUtils.isEmpty(phoneNum)){
            return phoneNum;
        }
        if(phoneNum.startsWith("86") || phoneNum.startsWith("+86")){
            return phoneNum;
        } else {
            return "86"+phoneNum;
        }
    }

    /**
     * Strips one leading 86 or +86; 8613800000000 becomes 13800000000.
     */
    public static String formatOriginNumberPhone(String phoneNum){
        if(TextUtils.isEmpty(phoneNum)){
            return phoneNum;
        }
        if(phoneNum.startsWith("86")){
            return phoneNum.substring(2);
        }else if(phoneNum.startsWith("+86")){
            return phoneNum.substring(3);
        }else {
            return phoneNum;
        }
    }
}
