/*
 * Turns text into a QR code bitmap: ZXing encodes it into a BitMatrix of the requested size under
 * the given hints, and each cell is copied into an ARGB pixel array as one of the two
 * caller-chosen colours.
 */
package com.smart.tonglijia.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QRCodeUtils {

    /**
     * @param content              二维码内容
     * @param width                宽, 像素
     * @param height               高, 像素
     * @param characterSet         字符集, 如 "UTF-8"
     * @param errorCorrectionLevel 容错级别 L/M/Q/H
     * @param margin               白边宽度
     * @param colorBlack           黑色块颜色
     * @param colorWhite           白色块颜色
     * @return 二维码图片, 失败返回null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        try {
            Map<EncodeHintType, String> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            hints.put(EncodeHintType.MARGIN, margin);
            // The hint values go to ZXing as given; an encoding failure is printed and the method
            // returns null.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 200, the cell at x 3, y 2 lands at 2*200+3 =
                    // 403.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because each row of the array holds exactly width entries.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
