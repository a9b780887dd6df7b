/*
 * Turns free-form text into bytes to send. getRealSendData strips every character that is not a
 * hex digit, drops an odd trailing digit, then parses each remaining pair as one byte.
 */
package com.smart.tonglijia.blueutils;

public class BleHexUtil {

    /**
     * 过滤出字符串中的16进制字符，个数为奇数时去掉最后一个
     * @param string
     * @return String
     */
    private static String getHexString(String string){
        StringBuilder stringBuffer = new StringBuilder();

        for (int i = 0; i < string.length(); i++) {
            char mid = string.charAt(i);
            if (('0'<=mid&&mid<='9') || ('a'<=mid&&mid<='f') || ('A'<=mid&&mid<='F')) {
                stringBuffer.append(mid);
            }
        }
        // Example: "0A:1b:c" filters to "0A1bc", whose odd last digit is dropped, leaving "0A1b".
        if (stringBuffer.length()%2 != 0 ){
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }
    public static byte[] stringToBytes(String hexString) {
        int len = hexString.length()/2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            try {
                // Each two-digit pair becomes one byte; for example "ff" parses to 255 and casts
                // to -1. A pair that fails to parse leaves 0 in its slot and the loop goes on.
                result[i] = (byte) Integer.parseInt(hexString.substring(i*2, i*2+2), 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
    /**
     * 把字符串中的16进制字符转换成发送数据
     * @param data
     * @return byte[]
     */
    public static byte[] getRealSendData(String data){
        return stringToBytes(getHexString(data));
    }
}
