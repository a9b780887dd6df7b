/*
 * Sets up the app's libraries once at process start and keeps a static handle to itself. Other
 * code goes through that handle to read and write the shared Bluetooth device and mode.
 * getInstance returns null until onCreate has run.
 */
package com.smart.tonglijia.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;
import com.orm.SugarContext;
import com.smart.tonglijia.modify.BluetoothDeviceManager;
import com.vise.baseble.model.BluetoothLeDevice;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyApplication extends Application {

    /**
     * Held only in memory, so it starts as null again in every new process.
     */
    private BluetoothLeDevice mDevice = null;

    /**
     * Stays -1 until setMode is called.
     */
    private int mode = -1;

    private static MyApplication instance;
    public static MyApplication getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        Utils.init(this);
        ScreenAdapterTools.init(this);
        SugarContext.init(this);
        BluetoothDeviceManager.getInstance().init(this);
        FileDownloader.setupOnApplicationOnCreate(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public BluetoothLeDevice getmDevice() {
        return mDevice;
    }

    public void setmDevice(BluetoothLeDevice mDevice) {
        this.mDevice = mDevice;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
