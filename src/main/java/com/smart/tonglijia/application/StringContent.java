/*
 * Holds integer request-code constants; all five values differ, so one request's result is never
 * mistaken for another's.
 */
package com.smart.tonglijia.application;

public class StringContent {
    public static final int REQUEST_CODE_SCAN = 111;

    public static final int REQUEST_CODE_ONE = 10086;

    public static final int REQUEST_CODE_TWO = 10087;

    public static final int REQUEST_CODE_THREE= 10088;

    public static final int REQUEST_CODE_FOR= 10089;
}
