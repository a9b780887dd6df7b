/*
 * Wraps the Nordic DFU library in a lazily created singleton that holds the initiator and
 * controller from the latest update. startUpdate builds and starts the DFU from a zip path, and
 * keeps the returned controller. pauseDevice, abortDevice and dispose act on that controller only
 * while DfuService appears among the running services. A listener passed to
 * setmDfuProgressListener should later be passed to dispose, which unregisters it, aborts and
 * stops any running update, and clears both fields.
 */
package com.smart.tonglijia.duf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.smart.tonglijia.utils.ToastUtils;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuUtils{


    private static DfuUtils dfuUtils;
    /**
     * Set by startUpdate and cleared by dispose; while it is null, pause and abort do nothing even
     * if the service is running.
     */
    private DfuServiceController serviceController;
    private DfuServiceInitiator starter;

    /**
     * The instance is created once under the class lock; the second null check stops two threads
     * that both saw null from each creating one.
     */
    public static DfuUtils getInstance(){
        if(null == dfuUtils){
            synchronized (DfuUtils.class){
                if(null == dfuUtils){
                    dfuUtils = new DfuUtils();
                }
            }
        }
        return dfuUtils;
    }

    public void setmDfuProgressListener(Context context, DfuProgressListener mDfuProgressListener) {
        DfuServiceListenerHelper.registerProgressListener(context, mDfuProgressListener);
    }

    /**
     * fileName becomes the device name shown by the library; a null filePath only shows a toast
     * and starts nothing.
     */
    public void startUpdate(final Context context, String address, String fileName, String filePath){
        if(null == filePath) {
            ToastUtils.showCenter("固件包错误");
            return;
        }
        // 升级初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, notifications need a channel, so it is created before the
            // service starts.
            DfuServiceInitiator.createDfuNotificationChannel(context);
        }
        // The bond is not kept, DFU is not forced, packet receipt notifications are off, and the
        // buttonless secure DFU option is disabled.
        starter = new DfuServiceInitiator(address)
                .setDeviceName(fileName)
                .setKeepBond(false)
                .setForceDfu(false)
                .setPacketsReceiptNotificationsEnabled(false)
                .setPacketsReceiptNotificationsValue(12)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(false);
        starter.setZip(filePath);
        serviceController =  starter.start(context, DfuService.class);
    }


    public void pauseDevice(Context context){
        if (isDfuServiceRunning(context)) {
            if(null != serviceController){
                serviceController.pause();
            }
        }
    }

    public void abortDevice(Context context){
        if (isDfuServiceRunning(context)) {
            if(null != serviceController){
                serviceController.abort();
            }
        }
    }

    private boolean isDfuServiceRunning(Context context) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and the match is made on the full
        // class name of DfuService.
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DfuService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    public void dispose(Context context, DfuProgressListener mDfuProgressListener){
        DfuServiceListenerHelper.unregisterProgressListener(context, mDfuProgressListener);
        // The service is stopped only when a controller exists, so a running service that was
        // started elsewhere is left alone here.
        if (isDfuServiceRunning(context)) {
            if(null != serviceController){
                serviceController.abort();
                context.stopService(new Intent(context, DfuService.class));
            }
        }
        if(null != starter){
            starter = null;
        }
        if(null != serviceController){
            serviceController = null;
        }
    }

    public boolean isDfuRunning(Context context){
        return isDfuServiceRunning(context);
    }

}
