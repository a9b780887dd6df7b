package com.smart.tonglijia.modify;

import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.xsnow.event.IEvent;

/**
 * Bus event for the outcome of an operation on a bound channel (a write, or enabling
 * notification), with the channel and the data involved. Setters return this so calls can be
 * chained.
 */
public class CallbackDataEvent implements IEvent {
    /**
     * Null on failure events.
     */
    private byte[] data;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean isSuccess;
    /**
     * Null on failure events. Otherwise it tells subscribers which channel the result belongs to.
     */
    private BluetoothGattChannel bluetoothGattChannel;

    public byte[] getData() {
        return data;
    }

    public CallbackDataEvent setData(byte[] data) {
        this.data = data;
        return this;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public CallbackDataEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }

    public BluetoothGattChannel getBluetoothGattChannel() {
        return bluetoothGattChannel;
    }

    public CallbackDataEvent setBluetoothGattChannel(BluetoothGattChannel bluetoothGattChannel) {
        this.bluetoothGattChannel = bluetoothGattChannel;
        return this;
    }
}
