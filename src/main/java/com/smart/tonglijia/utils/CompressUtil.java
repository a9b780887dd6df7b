/*
 * Puts one file into a password-protected zip in a given directory, naming the archive after the
 * file.
 */
package com.smart.tonglijia.utils;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;

/**
 * 把文件压缩成加密码的zip
 */
public class CompressUtil {

    /**
     * 压缩
     *
     * @param src         要压缩的文件
     * @param dest        压缩包所在目录, 压缩包以源文件名(去掉扩展名)加 .zip 命名
     * @param isCreateDir 只对文件夹有意义, 这里只压缩文件, 不用
     * @param passwd      密码
     */
    public static void zip(String src, String dest, boolean isCreateDir, String passwd) {
        File srcFile = new File(src);
        String name = srcFile.getName();
        // The "> 0" check keeps names that start with a dot whole. For example, "data.txt" becomes
        // "data.zip" and ".log" becomes ".log.zip".
        if (name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        // The added entry is encrypted with the classic zip scheme using passwd.
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        try {
            new ZipFile(new File(dest, name + ".zip"), passwd.toCharArray()).addFile(srcFile, parameters);
        } catch (ZipException e) {
            // Failures are only printed, so the caller cannot tell whether the zip was written.
            e.printStackTrace();
        }
    }
}
