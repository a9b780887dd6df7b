// Stand-in for ViseBle's IBleCallback (com.vise.baseble, not served by any registry): outcome of an
// operation on a bound channel (write done, notification enabled, notification received), called on
// the main thread.
package com.vise.baseble.callback;

import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

public interface IBleCallback {
    void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice);

    void onFailure(BleException exception);
}
