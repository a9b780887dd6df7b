// Stand-in for ViseBle's SingleFilterScanCallback (com.vise.baseble, not served by any registry):
// a scan for one device given by name and/or MAC; it ends as soon as that device is heard.
package com.vise.baseble.callback.scan;

import com.vise.baseble.model.BluetoothLeDevice;

public class SingleFilterScanCallback extends ScanCallback {
    private String deviceName;
    private String deviceMac;

    public SingleFilterScanCallback(IScanCallback scanCallback) {
        super(scanCallback);
    }

    public SingleFilterScanCallback setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SingleFilterScanCallback setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    @Override
    public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {
        if (deviceName != null && !deviceName.equals(bluetoothLeDevice.getName())) {
            return null;
        }
        if (deviceMac != null && !deviceMac.equalsIgnoreCase(bluetoothLeDevice.getAddress())) {
            return null;
        }
        return bluetoothLeDevice;
    }

    @Override
    protected void onLeScan(BluetoothLeDevice bluetoothLeDevice) {
        BluetoothLeDevice found = onFilter(bluetoothLeDevice);
        if (found != null) {
            scan(false);
            bluetoothLeDeviceStore.addDevice(found);
            scanCallback.onDeviceFound(found);
            scanCallback.onScanFinish(bluetoothLeDeviceStore);
        }
    }
}
