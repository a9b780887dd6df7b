/*
 * Holds the base server address in a static field that is not final.
 */
package com.pellatra.frame_bus.utils;

public class HttpUtil {
    public static String domain = "http://203.0.113.10:8080";
}
