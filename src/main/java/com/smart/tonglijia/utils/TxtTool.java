/*
 * Provides file helpers under a Download subfolder of external storage: line-by-line text reading,
 * writing a text file that is later zipped with a password and deleted, copying with overwrite,
 * and chmod. write relies on Handler delays, so the zip runs three seconds after the text file is
 * written and the deletion three seconds after that. These timed steps run on the looper of the
 * thread that called write.
 */
package com.smart.tonglijia.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.Consumer;

public class TxtTool {
    public static  String path=Environment.getExternalStorageDirectory()+"/Download/Tolijia/";

    /**
    *读取文本
    */

    public static void read(String path, Consumer<String> consumer) throws IOException {
        // Each non-empty line is passed to the consumer in file order, read with the platform
        // default charset.
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException("未找到文件：" + path);
        }
        InputStreamReader input=null;
        BufferedReader reader=null;
        try {

            input = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(input);
            String temp = null;
            while ((temp = reader.readLine()) != null) {
                if(!("").equals(temp))
                consumer.accept(temp);
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (input != null) {
                input.close();
            }
        }
    }
    /**
    *新建txt文本并写入数据
    */

    public static void write(String name, String protocol, String passwold,Bitmap bitmap) {
        try {
            // isFolderExists already tries mkdir, and mkdirs here also creates missing parent
            // folders.
            if (!isFolderExists(path)) {
                new File(path).mkdirs();
            }
            String pathtext=path+name+".txt";
            // Any existing file with the same name is overwritten with the protocol text.
            FileWriter fw = new FileWriter(new File(pathtext));
            fw.write(protocol);
            fw.close();
            // The no-argument Handler binds to the calling thread's looper, so write must be
            // called on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CompressUtil.zip(pathtext,path,false,passwold);
                }
            },3*1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FileUtils.delete(pathtext);
                }
            },6*1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Answers every replace question with true, so yidong overwrites an existing destination.
     */
    public static FileUtils.OnReplaceListener listener = new FileUtils.OnReplaceListener() {

        @Override
        public boolean onReplace(File srcFile, File destFile) {
            return true;
        }
    };


    
    /**
    *复制移动文件
    */
    
    public static void yidong(File destFile, File srcFile){
        FileUtils.copy(srcFile, destFile, listener);
    }

    /**
    *修改文件读写权限
    */
    
    public static void chmodFile(File file) {
        try {
        // Mode 600 gives the owner read and write access and removes all access for group and
        // others.
        String command="chmod 600 "+file.getAbsolutePath();
        Process process = Runtime.getRuntime().exec(command);
        // waitFor blocks until chmod exits, and an exit code of 0 is logged as success.
        int stat = process.waitFor();
        if (stat == 0) {
            LogUtil.e("权限设置成功"+stat);
        }else {
            LogUtil.e("权限设置失败"+stat);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}


    /**
     * A missing folder is created with mkdir, which creates only the last path element, and the
     * result reports whether the folder exists afterwards.
     */
    static boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);

        if (!file.exists()) {
            if (file.mkdir()) {
                return true;
            } else
                return false;
        }
        return true;
    }
}
