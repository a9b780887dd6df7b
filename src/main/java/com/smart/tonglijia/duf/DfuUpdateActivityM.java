/*
 * Flashes the firmware bundled as a raw resource onto the Bluetooth device held as current by
 * BluetoothManager whenever an activity result arrives with RESULT_OK, and reports the outcome
 * with centered toasts. onActivityResult builds a DfuServiceInitiator and starts DfuService, and
 * the library then calls back into mDfuProgressListener. That listener is registered in onResume
 * and removed in onPause, so events that arrive while the activity is paused show nothing.
 */
package com.smart.tonglijia.duf;

import android.content.Intent;
import android.os.Build;

import com.clj.fastble.data.BleDevice;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.blueutils.BluetoothManager;
import com.smart.tonglijia.utils.ToastUtils;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuUpdateActivityM extends MBaseActivity {

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public int initLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Only completion, abort and error show a message, and abort and error show the same failure
     * toast; the connection, start, mode and validation callbacks are left empty.
     */
    private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {

        @Override
        public void onDfuCompleted(String deviceAddress) {
            // 此处加入升级完成的操作
            ToastUtils.showCenter("固件升级成功");
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            // 此处加入升级取消的操作
            ToastUtils.showCenter("升级失败");
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            // 此处加入修改升级进度的操作
            int p = currentPart / partsTotal;
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            // 此处加入升级错误的操作
            ToastUtils.showCenter("升级失败");

        }

        @Override
        public void onDeviceConnecting(String deviceAddress) {

        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {

        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {

        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {

        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a result with any request code starts an update when it
        // is RESULT_OK, and every other result code does nothing.
        switch (resultCode) {
            case RESULT_OK:
                BleDevice bleDevice =  BluetoothManager.getManager().currentDevice;
                // The target is addressed by the current device's MAC address, and its bond is
                // kept through the update.
                final DfuServiceInitiator starter = new DfuServiceInitiator(bleDevice.getMac())
                        .setDeviceName(bleDevice.getName())
                        .setKeepBond(true);
                starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
                starter.setZip(R.raw.ota);
                // From Android O up, the service is not run in the foreground and posts no
                // notification; older versions keep the library defaults.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    starter.setForeground(false);
                    starter.setDisableNotification(true);
                }
                starter.start(this, DfuService.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener);
    }
}
