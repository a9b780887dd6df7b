/*
 * Package-private Locale constants built from a language code alone, with empty country and
 * variant, for the five languages named below.
 */
package com.pellatra.frame_ui.utils;

import java.util.Locale;

class LanguageLocal {

    /**
     * 西班牙语
     */
    static Locale Spanish = new Locale("es", "", "");

    /**
     * 印地语
     */
     static Locale Hindi = new Locale("hi", "", "");

    /**
     * 印度尼西亚语
     */
     static Locale Indonestian = new Locale("in", "", "");


    /**
     * 葡萄牙语
     */
     static Locale Portuguess = new Locale("pt", "", "");

    /**
     * 俄罗斯语
     */
     static Locale Russian = new Locale("ru", "", "");
}
