// Stand-in for ViseBle's DeviceMirror (com.vise.baseble, not served by any registry): the link to
// one device. It connects through the device stand-in, discovers its services, keeps the channels
// bound on it, writes to the write channel, enables notification on the notify channel and hands
// notifications to the listener set for that channel. Callbacks run on the main thread.
package com.vise.baseble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.HashMap;
import java.util.Map;

import standin.DeviceStandIn;

public class DeviceMirror {
    private final BluetoothLeDevice bluetoothLeDevice;
    private BluetoothGatt bluetoothGatt;
    private IConnectCallback connectCallback;
    private boolean isActiveDisconnect;
    private final Map<PropertyType, BluetoothGattChannel> channels = new HashMap<>();
    private final Map<PropertyType, IBleCallback> channelCallbacks = new HashMap<>();
    private final Map<String, IBleCallback> notifyListeners = new HashMap<>();

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (gatt != bluetoothGatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!gatt.discoverServices()) {
                    DeviceStandIn.disconnect(gatt);
                    bluetoothGatt = null;
                    connectCallback.onConnectFailure(new BleException("service discovery failed"));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connectCallback.onDisconnect(isActiveDisconnect);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt != bluetoothGatt) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectCallback.onConnectSuccess(DeviceMirror.this);
            } else {
                connectCallback.onConnectFailure(new BleException("service discovery failed, status " + status));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (gatt != bluetoothGatt) {
                return;
            }
            BluetoothGattChannel channel = channels.get(PropertyType.PROPERTY_NOTIFY);
            if (channel != null && channel.getCharacteristicUUID().equals(characteristic.getUuid())) {
                IBleCallback listener = notifyListeners.get(channel.getGattInfoKey());
                if (listener != null) {
                    listener.onSuccess(value, channel, bluetoothLeDevice);
                }
            }
        }
    };

    public DeviceMirror(BluetoothLeDevice bluetoothLeDevice) {
        this.bluetoothLeDevice = bluetoothLeDevice;
    }

    public void connect(Context context, final IConnectCallback callback) {
        connectCallback = callback;
        if (isConnected()) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectSuccess(DeviceMirror.this);
                }
            });
            return;
        }
        bluetoothGatt = DeviceStandIn.connect(context, bluetoothLeDevice.getDevice(), gattCallback);
        if (bluetoothGatt == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectFailure(new BleException("device " + bluetoothLeDevice.getAddress() + " not reachable"));
                }
            });
        }
    }

    public void disconnect() {
        if (isConnected()) {
            isActiveDisconnect = true;
            DeviceStandIn.disconnect(bluetoothGatt);
        }
    }

    public boolean isConnected() {
        return DeviceStandIn.isConnected(bluetoothGatt);
    }

    public BluetoothLeDevice getBluetoothLeDevice() {
        return bluetoothLeDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    /**
     * Binds the channel for its property type; callback hears the outcome of writes (write
     * channel) or of enabling notification (notify channel).
     */
    public void bindChannel(IBleCallback callback, BluetoothGattChannel channel) {
        // Channels are keyed here by property type, so binding a second write or notify channel
        // replaces the first; ViseBle keys them by getGattInfoKey and keeps several. A read
        // channel can be bound, but this stub offers no read call.
        channels.put(channel.getPropertyType(), channel);
        channelCallbacks.put(channel.getPropertyType(), callback);
    }

    /**
     * Enables notification on the bound notify channel; every caller passes isIndicate false.
     */
    public void registerNotify(boolean isIndicate) {
        // isIndicate is ignored here: notification is always enabled and ENABLE_NOTIFICATION_VALUE
        // is reported, whereas ViseBle writes the indication value when the flag is true.
        final BluetoothGattChannel channel = channels.get(PropertyType.PROPERTY_NOTIFY);
        final IBleCallback callback = channelCallbacks.get(PropertyType.PROPERTY_NOTIFY);
        if (channel == null) {
            return;
        }
        final boolean enabled = DeviceStandIn.enableNotification(bluetoothGatt, channel.getServiceUUID(), channel.getCharacteristicUUID());
        post(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    callback.onSuccess(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, channel, bluetoothLeDevice);
                } else {
                    callback.onFailure(new BleException("notification not enabled on " + channel.getCharacteristicUUID()));
                }
            }
        });
    }

    /**
     * Sets the listener for notifications of the channel with this key
     * (BluetoothGattChannel.getGattInfoKey()).
     */
    public void setNotifyListener(String key, IBleCallback listener) {
        notifyListeners.put(key, listener);
    }

    /**
     * Writes data to the bound write channel. False if no write channel is bound.
     */
    public boolean writeData(final byte[] data) {
        final BluetoothGattChannel channel = channels.get(PropertyType.PROPERTY_WRITE);
        final IBleCallback callback = channelCallbacks.get(PropertyType.PROPERTY_WRITE);
        if (channel == null) {
            return false;
        }
        final boolean written = DeviceStandIn.write(bluetoothGatt, channel.getServiceUUID(), channel.getCharacteristicUUID(), data);
        post(new Runnable() {
            @Override
            public void run() {
                if (written) {
                    callback.onSuccess(data, channel, bluetoothLeDevice);
                } else {
                    callback.onFailure(new BleException("write to " + channel.getCharacteristicUUID() + " failed"));
                }
            }
        });
        return written;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
