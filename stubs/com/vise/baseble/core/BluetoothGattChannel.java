// Stand-in for ViseBle's BluetoothGattChannel and its Builder (com.vise.baseble, not served by any
// registry): one characteristic of a connected device, bound for reading, writing or notification.
package com.vise.baseble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.vise.baseble.common.PropertyType;

import java.util.UUID;

public class BluetoothGattChannel {
    private final BluetoothGattCharacteristic characteristic;
    private final PropertyType propertyType;
    private final UUID serviceUUID;
    private final UUID characteristicUUID;

    private BluetoothGattChannel(Builder builder) {
        propertyType = builder.propertyType;
        serviceUUID = builder.serviceUUID;
        characteristicUUID = builder.characteristicUUID;
        BluetoothGattService service = builder.bluetoothGatt == null ? null : builder.bluetoothGatt.getService(serviceUUID);
        characteristic = service == null ? null : service.getCharacteristic(characteristicUUID);
    }

    /**
     * The discovered characteristic, or null if the device does not offer it.
     */
    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public PropertyType getPropertyType() {
        return propertyType;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    /**
     * Identifies the channel among those bound on one device.
     */
    public String getGattInfoKey() {
        return characteristicUUID + "-" + propertyType;
    }

    public static class Builder {
        private BluetoothGatt bluetoothGatt;
        private PropertyType propertyType;
        private UUID serviceUUID;
        private UUID characteristicUUID;

        public Builder setBluetoothGatt(BluetoothGatt bluetoothGatt) {
            this.bluetoothGatt = bluetoothGatt;
            return this;
        }

        public Builder setPropertyType(PropertyType propertyType) {
            this.propertyType = propertyType;
            return this;
        }

        public Builder setServiceUUID(UUID serviceUUID) {
            this.serviceUUID = serviceUUID;
            return this;
        }

        public Builder setCharacteristicUUID(UUID characteristicUUID) {
            this.characteristicUUID = characteristicUUID;
            return this;
        }

        /**
         * The app binds its channels with no descriptor (null), and notification on the device
         * stand-in needs none, so nothing is kept.
         */
        public Builder setDescriptorUUID(UUID descriptorUUID) {
            return this;
        }

        public BluetoothGattChannel builder() {
            return new BluetoothGattChannel(this);
        }
    }
}
