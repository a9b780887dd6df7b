/*
 * Builds fixed 20-byte command frames, splits ints into little-endian bytes for frame content, and
 * reads the command byte back out of received frames.
 */
package com.smart.tonglijia.blueutils;

/**
 * 蓝牙数据打包、解析类
 */
public class BleData {
    private int head;// 包头
    private int cmd;//命令号
    private String data;//数据内容
    private int checkCode;//校验码

    /**
     * 将生成的内容数据按规则生成buf,发送给设备
     *
     */
    public static  byte[] coding(byte cmd, byte[] content) {
        // Layout: 0xaa at index 0 and at index 19, cmd at 1, content from index 2 on; bytes not
        // written stay 0, leaving room for 17 content bytes.
        byte[] buf = new byte[20];
        buf[0] = (byte) 0xaa;
        buf[1] = cmd;
        for (int i=0;i<content.length;i++) {
            buf[i+2] = content[i];
        }
        buf[19] = (byte) 0xaa;
        return buf;
    }
    // 低字节在前
    public  static byte[] intToByte(int number, int value) {
        byte[] abyte = new byte[value];
        for (int i = 0; i<value; i++) {
            // Example: intToByte(0x1234, 2) gives {0x34, 0x12}.
            abyte[i] = (byte) ((number >> (i * 8)) & 0xff);
        }
        return abyte;
    }

    /**
     * 获取命令号
     *
     */
    public static int getCmd(byte[] data) {
        // Arrays of 2 bytes or fewer yield 0 instead of a command number.
        if (data.length > 2) {
            return data[1];
        }
        return 0;
    }
}
