/*
 * Application base that creates an App around itself before any constructor body runs. In onCreate
 * it publishes itself in sInstance and then forwards the call to that App, and onTerminate is
 * forwarded the same way. Each forward happens after the superclass call. The class acts as its
 * own IApplicationDelegate and leaves finishTaskActivityBefore empty.
 */
package com.pellatra.frame_ui;

import android.app.Activity;
import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.pellatra.frame_ui.base.App;
import com.pellatra.frame_ui.base.IApp;
import com.pellatra.frame_ui.base.IApplicationDelegate;

public class BaseApplication extends MultiDexApplication implements IApplicationDelegate {

    public static BaseApplication sInstance;
    private IApp mIApp;

    {
        mIApp=new App(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance=this;
        mIApp.onCreate();
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public void finishTaskActivityBefore(Activity flow) {
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mIApp.onTerminate();
    }
}
