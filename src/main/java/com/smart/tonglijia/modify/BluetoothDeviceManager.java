package com.smart.tonglijia.modify;

import android.content.Context;

import com.vise.baseble.ViseBle;
import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.core.DeviceMirror;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.xsnow.event.BusManager;

import java.util.UUID;

/**
 * Singleton over ViseBle for the device the app links to. Connection results, channel outcomes
 * and notifications are posted on the event bus as ConnectEvent, CallbackDataEvent and
 * NotifyDataEvent. Every method accepts a null device (nothing linked) and then does nothing.
 */
public class BluetoothDeviceManager {

    private static BluetoothDeviceManager instance;

    /**
     * Hears writes and notification enabling on the bound channels; once notification is on, the
     * channel's notifications go to receiveCallback.
     */
    private final IBleCallback bleCallback = new IBleCallback() {
        @Override
        public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {
            // The success event goes out before the notify listener is attached. Notifications
            // that arrive in between reach no listener.
            BusManager.getBus().post(new CallbackDataEvent().setData(data).setSuccess(true)
                    .setBluetoothGattChannel(bluetoothGattChannel));
            // Each notify channel is registered under its own gatt info key, so several notify
            // channels can run at once.
            if (bluetoothGattChannel.getPropertyType() == PropertyType.PROPERTY_NOTIFY) {
                DeviceMirror deviceMirror = ViseBle.getInstance().getDeviceMirror(bluetoothLeDevice);
                // The mirror is gone if the device disconnected in the meantime, and then no
                // listener is attached.
                if (deviceMirror != null) {
                    deviceMirror.setNotifyListener(bluetoothGattChannel.getGattInfoKey(), receiveCallback);
                }
            }
        }

        @Override
        public void onFailure(BleException exception) {
            // Failure events carry neither channel nor data, so subscribers cannot tell which
            // operation failed.
            BusManager.getBus().post(new CallbackDataEvent().setSuccess(false));
        }
    };

    private final IBleCallback receiveCallback = new IBleCallback() {
        @Override
        public void onSuccess(byte[] data, BluetoothGattChannel bluetoothGattChannel, BluetoothLeDevice bluetoothLeDevice) {
            // One event per notification, with the bytes exactly as received.
            BusManager.getBus().post(new NotifyDataEvent().setData(data).setBluetoothLeDevice(bluetoothLeDevice));
        }

        @Override
        public void onFailure(BleException exception) {
            // Notifications are only ever delivered, never failed.
        }
    };

    public static synchronized BluetoothDeviceManager getInstance() {
        if (instance == null) {
            instance = new BluetoothDeviceManager();
        }
        return instance;
    }

    /**
     * Call this before connect or any other method here, since they all go through
     * ViseBle.getInstance().
     */
    public void init(Context context) {
        ViseBle.getInstance().init(context);
    }

    /**
     * Posts a ConnectEvent with the outcome. Subscribers read the mirror's device without a null
     * check, so failure and disconnect events carry the device's mirror too.
     */
    public void connect(final BluetoothLeDevice bluetoothLeDevice) {
        if (bluetoothLeDevice == null) {
            return;
        }
        ViseBle.getInstance().connect(bluetoothLeDevice, new IConnectCallback() {
            @Override
            public void onConnectSuccess(DeviceMirror deviceMirror) {
                BusManager.getBus().post(new ConnectEvent().setDeviceMirror(deviceMirror).setSuccess(true));
            }

            @Override
            public void onConnectFailure(BleException exception) {
                BusManager.getBus().post(new ConnectEvent().setDeviceMirror(ViseBle.getInstance().getDeviceMirror(bluetoothLeDevice))
                        .setSuccess(false).setDisconnected(false));
            }

            @Override
            public void onDisconnect(boolean isActive) {
                // isActive is not used, so a disconnect asked for by the app and one caused by the
                // device post the same event.
                BusManager.getBus().post(new ConnectEvent().setDeviceMirror(ViseBle.getInstance().getDeviceMirror(bluetoothLeDevice))
                        .setSuccess(false).setDisconnected(true));
            }
        });
    }

    public void disconnect(BluetoothLeDevice bluetoothLeDevice) {
        if (bluetoothLeDevice == null) {
            return;
        }
        ViseBle.getInstance().disconnect(bluetoothLeDevice);
    }

    public boolean isConnected(BluetoothLeDevice bluetoothLeDevice) {
        // A null device counts as not connected.
        return bluetoothLeDevice != null && ViseBle.getInstance().isConnect(bluetoothLeDevice);
    }

    /**
     * Binds a characteristic of the connected device as a channel of the given type.
     */
    public void bindChannel(BluetoothLeDevice bluetoothLeDevice, PropertyType propertyType, UUID serviceUUID,
                            UUID characteristicUUID, UUID descriptorUUID) {
        DeviceMirror deviceMirror = getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror == null) {
            return;
        }
        BluetoothGattChannel bluetoothGattChannel = new BluetoothGattChannel.Builder()
                .setBluetoothGatt(deviceMirror.getBluetoothGatt())
                .setPropertyType(propertyType)
                .setServiceUUID(serviceUUID)
                .setCharacteristicUUID(characteristicUUID)
                .setDescriptorUUID(descriptorUUID)
                .builder();
        // Results for this channel come back through bleCallback as CallbackDataEvents, not as a
        // return value.
        deviceMirror.bindChannel(bleCallback, bluetoothGattChannel);
    }

    /**
     * Turns on notification of the bound notify channel.
     */
    public void registerNotify(BluetoothLeDevice bluetoothLeDevice, boolean isIndicate) {
        DeviceMirror deviceMirror = getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror == null) {
            return;
        }
        // A channel must have been bound with PROPERTY_NOTIFY first. The outcome arrives as a
        // CallbackDataEvent.
        deviceMirror.registerNotify(isIndicate);
    }

    /**
     * Writes data to the bound write channel.
     */
    public void write(BluetoothLeDevice bluetoothLeDevice, byte[] data) {
        DeviceMirror deviceMirror = getDeviceMirror(bluetoothLeDevice);
        if (deviceMirror == null) {
            return;
        }
        // A write channel must be bound first. Success or failure arrives later as a
        // CallbackDataEvent.
        deviceMirror.writeData(data);
    }

    private DeviceMirror getDeviceMirror(BluetoothLeDevice bluetoothLeDevice) {
        return bluetoothLeDevice == null ? null : ViseBle.getInstance().getDeviceMirror(bluetoothLeDevice);
    }
}
