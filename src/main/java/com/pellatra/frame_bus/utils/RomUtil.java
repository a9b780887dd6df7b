/*
 * Builds device identifiers. getKey joins the manufacturer, the Android release and a ROM version
 * read from a system property chosen by manufacturer. getDeviceId returns, in order of preference,
 * an id cached in SharedPreferences, the telephony device id on releases below Android N, or a
 * UUID that createUUID keeps in a file on external storage. Only the UUID is written back to
 * SharedPreferences, so later calls return it from the cache.
 */
package com.pellatra.frame_bus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public class RomUtil {

    /**
     * ROM所属厂商版本标识
     */
    public static String getRomInfo() {
        //小米、华为、三星、OPPO、vivo、魅族
        String rom = "";
        // Each known manufacturer maps to the property that holds its ROM version; the comparison
        // is exact and case-sensitive, and any other manufacturer falls back to ro.build.id, the
        // same property as the last named branch.
        if (Build.MANUFACTURER.equals("Xiaomi"))//小米
            rom = getRomVersion("ro.build.version.incremental");
        else if (Build.MANUFACTURER.equals("HUAWEI"))//华为
            rom = getRomVersion("ro.build.version.emui");
        else if (Build.MANUFACTURER.equals("vivo"))//vivo
            rom = getRomVersion("ro.vivo.os.build.display.id");
        else if (Build.MANUFACTURER.equals("Meizu"))//魅族
            rom = getRomVersion("ro.build.display.id");
        else if (Build.MANUFACTURER.equals("OPPO"))//OPPO
            rom = getRomVersion("ro.build.version.opporom");
        else if (Build.MANUFACTURER.equals("samsung"))//三星
            rom = getRomVersion("ro.build.id");
        else rom = getRomVersion("ro.build.id");
        return rom;
    }

    private static String getRomVersion(String version) {
        String line = null;
        BufferedReader input = null;
        InputStreamReader in = null;
        try {
            // Runs the getprop shell command and keeps only its first output line; the result is
            // null when the command fails or prints nothing.
            Process p = Runtime.getRuntime().exec("getprop " + version);
            in = new InputStreamReader(p.getInputStream());
            input = new BufferedReader(in, 1024);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // in and input stay null if exec throws.
                if (in != null) in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (input != null) input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return line;
    }

    public static String getKey() {
        String romInfo = getRomInfo();
        // Example: manufacturer "M", release "10" and ROM "R" give "M-10-R"; a null ROM version
        // appears as the text "null".
        return Build.MANUFACTURER + "-" + Build.VERSION.RELEASE + "-" + romInfo;
    }


    private static final String SP_NAME = "device_info";
    private static final String SP_KEY_DEVICE_ID = "device_id";
    private static final String TEMP_DIR = "system_config";
    private static final String TEMP_FILE_NAME = "system_file";
    private static final String TAG = "RomUtil";

    /**
     * 获取设备 id
     */
    public static String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String deviceId = sp.getString(SP_KEY_DEVICE_ID, null);
        // An empty stored value counts as missing, so the lookup falls through to the telephony
        // id.
        if (!TextUtils.isEmpty(deviceId)) {
            Timber.w("获取设备唯一标识id从 SharedPreferences: ");
            return deviceId;
        }
        // A telephony id is returned without being cached, so each such call queries
        // TelephonyManager again.
        deviceId = getIMEI(context);
        if (!TextUtils.isEmpty(deviceId)) {
            Timber.w("获取设备唯一标识id从 TelephonyManager: ");
            return deviceId;
        }
        deviceId = createUUID();
        Timber.w("获取设备唯一标识id从 createUUID: ");
        // apply() writes to disk asynchronously, but the value is already in the in-memory
        // preferences for the next call in this process.
        sp.edit().putString(SP_KEY_DEVICE_ID, deviceId).apply();
        return deviceId;
    }

    /**
     * 获取设备 imei 号
     *
     * @param context context
     * @return IMEI
     */
    private static String getIMEI(Context context) {
        // From Android N upward this returns null without touching TelephonyManager, which sends
        // getDeviceId to the UUID path; any exception, such as a missing permission, also yields
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return null;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null == telephonyManager) {
                return null;
            }
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 创建 UUID 并写入文件，文件已存在时读取其中的 UUID，返回 UUID
     *
     * @return UUID
     */
    private static String createUUID() {
        // Dashes are removed, so the id is 32 hex characters.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        File root = new File("/sdcard/CHUY/system/osInfo");
        // Directory creation failures are only logged; the later file steps then fail and the
        // fresh UUID is returned.
        if (!root.exists()) {
            boolean success = root.mkdirs();
            if (!success) {
                Log.e(TAG, "文件夹创建失败: " + root.getPath());
            }
        }
        File tempDir = new File(root, TEMP_DIR);
        if (!tempDir.exists()) {
            boolean success = tempDir.mkdirs();
            if (!success) {
                Log.e(TAG, "文件夹创建失败: " + tempDir.getPath());
            }
        }
        File tempFile = new File(tempDir, TEMP_FILE_NAME);
        // On first run the new UUID is written into the file; if createNewFile reports the file
        // already present or throws, the UUID is returned unsaved.
        if (!tempFile.exists()) {
            FileWriter writer = null;
            try {
                boolean success = tempFile.createNewFile();
                if (!success) {
                    Log.e(TAG, "文件创建失败：" + tempFile.getPath());
                    return uuid;
                }
                writer = new FileWriter(tempFile, false);
                writer.write(uuid);
            } catch (IOException e) {
                Log.e(TAG, "文件创建失败：" + tempFile.getPath());
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            FileReader fr = null;
            BufferedReader brT = null;
            try {
                fr = new FileReader(tempFile);
                brT = new BufferedReader(fr);
                // An existing file's first line replaces the new UUID, so the same id comes back
                // on every call once the file is written; a read error keeps the new one.
                String readUUID = brT.readLine();
                // an empty file keeps the freshly generated uuid
                if (readUUID != null) {
                    uuid = readUUID;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (brT != null) {
                    try {
                        brT.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return uuid;
    }
}
