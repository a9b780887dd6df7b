// Stand-in for ViseBle's BluetoothLeDeviceStore (com.vise.baseble, not served by any registry): the
// devices a scan found, one per address, in the order first heard.
package com.vise.baseble.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BluetoothLeDeviceStore {
    private final Map<String, BluetoothLeDevice> deviceMap = new LinkedHashMap<>();

    public void addDevice(BluetoothLeDevice device) {
        deviceMap.put(device.getAddress(), device);
    }

    public void clear() {
        deviceMap.clear();
    }

    public List<BluetoothLeDevice> getDeviceList() {
        return new ArrayList<>(deviceMap.values());
    }
}
