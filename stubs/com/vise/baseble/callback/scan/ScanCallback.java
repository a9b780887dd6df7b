// Stand-in for ViseBle's ScanCallback (com.vise.baseble, not served by any registry): one scan
// period. While it runs it hears the device stand-in's advertisement (if any), passes it through
// onFilter and reports it; at the end of the period it reports a timeout. All on the main thread.
package com.vise.baseble.callback.scan;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;

import standin.DeviceStandIn;

public class ScanCallback {
    private static final int SCAN_PERIOD = 10000;
    protected IScanCallback scanCallback;
    protected BluetoothLeDeviceStore bluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScanCallback(IScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    /**
     * Started and stopped by ViseBle; stopping drops what the scan has not yet reported.
     */
    public void scan(boolean start) {
        if (start) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothDevice device = DeviceStandIn.advertisedDevice();
                    if (device != null) {
                        onLeScan(new BluetoothLeDevice(device));
                    }
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanCallback.onScanTimeout();
                }
            }, SCAN_PERIOD);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    protected void onLeScan(BluetoothLeDevice bluetoothLeDevice) {
        BluetoothLeDevice found = onFilter(bluetoothLeDevice);
        if (found != null) {
            bluetoothLeDeviceStore.addDevice(found);
            scanCallback.onDeviceFound(found);
        }
    }

    /**
     * Returns the device to report, or null to skip it; this base class keeps every device.
     */
    public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {
        return bluetoothLeDevice;
    }
}
