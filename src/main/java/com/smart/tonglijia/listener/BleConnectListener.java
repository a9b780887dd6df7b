package com.smart.tonglijia.listener;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Callbacks for one BLE connection attempt, from start through success, failure or disconnect.
 */
public interface BleConnectListener {
    void onStartConnect();
    void onConnectSuccess(BleDevice bleDevice);
    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
    void connectFail(BleDevice bleDevice, BleException exception);
}
