/*
 * Subclasses the Nordic DFU base service so its notifications open NotificationActivity and its
 * debug flag returns true; both starters in this package launch this class.
 */
package com.smart.tonglijia.duf;

import android.app.Activity;

import com.smart.tonglijia.activity.NotificationActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return NotificationActivity.class;
    }

    @Override
    protected boolean isDebug() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
