// Stand-in for ViseBle's ListFilterScanCallback (com.vise.baseble, not served by any registry): a
// scan that reports only devices whose name is in a list.
package com.vise.baseble.callback.scan;

import com.vise.baseble.model.BluetoothLeDevice;

import java.util.List;

public class ListFilterScanCallback extends ScanCallback {
    private List<String> deviceNameList;

    public ListFilterScanCallback(IScanCallback scanCallback) {
        super(scanCallback);
    }

    public ListFilterScanCallback setDeviceNameList(List<String> deviceNameList) {
        this.deviceNameList = deviceNameList;
        return this;
    }

    @Override
    public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {
        if (deviceNameList != null && !deviceNameList.contains(bluetoothLeDevice.getName())) {
            return null;
        }
        return bluetoothLeDevice;
    }
}
