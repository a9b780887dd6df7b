// Stand-in for ViseBle (com.vise.baseble, not served by any registry): scans hear the device
// stand-in's advertisement, connections go to it through one DeviceMirror per device address.
package com.vise.baseble;

import android.content.Context;

import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.core.DeviceMirror;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.HashMap;
import java.util.Map;

public class ViseBle {
    private static ViseBle instance;
    private Context context;
    /**
     * One mirror per address; it stays after a failure or disconnect and is replaced by the next
     * connect unless it is still connected.
     */
    private final Map<String, DeviceMirror> deviceMirrors = new HashMap<>();

    public static synchronized ViseBle getInstance() {
        if (instance == null) {
            instance = new ViseBle();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startScan(ScanCallback scanCallback) {
        scanCallback.scan(true);
    }

    public void stopScan(ScanCallback scanCallback) {
        scanCallback.scan(false);
    }

    public void connect(BluetoothLeDevice bluetoothLeDevice, IConnectCallback connectCallback) {
        DeviceMirror deviceMirror = deviceMirrors.get(bluetoothLeDevice.getAddress());
        if (deviceMirror == null || !deviceMirror.isConnected()) {
            deviceMirror = new DeviceMirror(bluetoothLeDevice);
            deviceMirrors.put(bluetoothLeDevice.getAddress(), deviceMirror);
        }
        deviceMirror.connect(context, connectCallback);
    }

    public DeviceMirror getDeviceMirror(BluetoothLeDevice bluetoothLeDevice) {
        return deviceMirrors.get(bluetoothLeDevice.getAddress());
    }

    public boolean isConnect(BluetoothLeDevice bluetoothLeDevice) {
        DeviceMirror deviceMirror = getDeviceMirror(bluetoothLeDevice);
        return deviceMirror != null && deviceMirror.isConnected();
    }

    public void disconnect(BluetoothLeDevice bluetoothLeDevice) {
        DeviceMirror deviceMirror = getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror != null) {
            deviceMirror.disconnect();
        }
    }
}
