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
    private boolean isScanning;
    private Handler handler;

    public ScanCallback(IScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    /**
     * Started and stopped by ViseBle; stopping reports nothing.
     */
    public void scan(boolean start) {
        if (start) {
            if (isScanning) {
                return;
            }
            isScanning = true;
            bluetoothLeDeviceStore.clear();
            handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothDevice device = DeviceStandIn.advertisedDevice();
                    if (isScanning && device != null) {
                        onLeScan(new BluetoothLeDevice(device));
                    }
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isScanning = false;
                    scanCallback.onScanTimeout();
                }
            }, SCAN_PERIOD);
        } else {
            isScanning = false;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public boolean isScanning() {
        return isScanning;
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
