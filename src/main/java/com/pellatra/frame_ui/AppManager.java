/*
 * Lazily created singleton that reaches the Application through a delegate and owns one shared
 * AppLifecycleCallback. init must be given a delegate before getApplication is called, because
 * otherwise that call throws NullPointerException. The callback object exists from construction
 * and needs no init.
 */
package com.pellatra.frame_ui;

import android.app.Application;

import com.pellatra.frame_ui.base.AppLifecycleCallback;
import com.pellatra.frame_ui.base.IApplicationDelegate;

public class AppManager {

    private IApplicationDelegate mIApplicationDelegate;

    private AppManager() {
    }

    private static class Singleton {
        private static AppManager sInstance = new AppManager();
    }

    public static AppManager get() {
        return Singleton.sInstance;
    }

    private AppLifecycleCallback mAppLifecycleCallback = new AppLifecycleCallback();

    public void init(IApplicationDelegate delegate){
        mIApplicationDelegate=delegate;
    }

    public Application getApplication() {
        return mIApplicationDelegate.getApplication();
    }

    public AppLifecycleCallback getAppLifecycleCallback() {
        return mAppLifecycleCallback;
    }
}
