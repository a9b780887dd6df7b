package com.smart.tonglijia.utils;

import android.text.TextUtils;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;

/**
 * 压缩文件或文件夹, 可加密码
 */
public class CompressUtil {

    /**
     * 压缩
     *
     * @param src         要压缩的文件或文件夹
     * @param dest        压缩包所在目录, 压缩包以源文件名(去掉扩展名)加 .zip 命名
     * @param isCreateDir 源是文件夹时, 压缩包里是否保留这一层文件夹
     * @param passwd      密码, 为空则不加密
     * @return 压缩包路径, 失败返回null
     */
    public static String zip(String src, String dest, boolean isCreateDir, String passwd) {
        File srcFile = new File(src);
        String name = srcFile.getName();
        if (srcFile.isFile() && name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        new File(dest).mkdirs();
        String zipPath = new File(dest, name + ".zip").getPath();
        ZipParameters parameters = new ZipParameters();
        ZipFile zipFile;
        if (TextUtils.isEmpty(passwd)) {
            zipFile = new ZipFile(zipPath);
        } else {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
            zipFile = new ZipFile(zipPath, passwd.toCharArray());
        }
        try {
            if (srcFile.isDirectory()) {
                parameters.setIncludeRootFolder(isCreateDir);
                zipFile.addFolder(srcFile, parameters);
            } else {
                zipFile.addFile(srcFile, parameters);
            }
            return zipPath;
        } catch (ZipException e) {
            e.printStackTrace();
            return null;
        }
    }
}
