// Stand-in for FastBle's BleManager (com.clj.fastble, not served by any registry): scans hear the
// device stand-in's advertisement through the scan rule; connect, notify and write go to it. The
// connection start is reported at once; every other callback runs on the main thread.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.DeviceStandIn;

public class BleManager {
    private static BleManager instance;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanCallback;
    private Handler scanHandler;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Map<String, Connection> connections = new HashMap<>();

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    /**
     * Scans for the rule's timeout; a second scan while one runs is refused (onScanStarted(false)).
     */
    public void scan(final BleScanCallback callback) {
        // FastBle's scan reports onScanStarted(false) when Bluetooth is off; this stub never
        // checks isBlueEnable, so a scan runs with the adapter disabled.
        if (scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        scanCallback = callback;
        scanResults.clear();
        scanHandler = new Handler(Looper.getMainLooper());
        callback.onScanStarted(true);
        scanHandler.post(new Runnable() {
            @Override
            public void run() {
                BluetoothDevice device = DeviceStandIn.advertisedDevice();
                if (scanCallback == callback && device != null && matchesRule(device)) {
                    BleDevice bleDevice = new BleDevice(device);
                    scanResults.add(bleDevice);
                    callback.onScanning(bleDevice);
                }
            }
        });
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelScan();
            }
        }, scanRuleConfig.getScanTimeOut());
    }

    /**
     * Ends a running scan, which then reports what it found; does nothing when none runs.
     */
    public void cancelScan() {
        if (scanCallback == null) {
            return;
        }
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        scanHandler.removeCallbacksAndMessages(null);
        callback.onScanFinished(new ArrayList<>(scanResults));
    }

    private boolean matchesRule(BluetoothDevice device) {
        String mac = scanRuleConfig.getDeviceMac();
        if (mac != null && !mac.equalsIgnoreCase(device.getAddress())) {
            return false;
        }
        String[] names = scanRuleConfig.getDeviceNames();
        if (names == null) {
            return true;
        }
        boolean filtered = false;
        String name = device.getName();
        for (String wanted : names) {
            if (wanted == null) {
                continue;
            }
            filtered = true;
            if (name != null && (scanRuleConfig.isFuzzy() ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return !filtered;
    }

    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        callback.onStartConnect();
        Connection connection = new Connection(bleDevice, callback);
        // The app never calls FastBle's init, so there is no context to hand on.
        connection.gatt = DeviceStandIn.connect(null, bleDevice.getDevice(), connection);
        if (connection.gatt == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "device " + bleDevice.getMac() + " not reachable"));
                }
            });
            return null;
        }
        connections.put(bleDevice.getMac(), connection);
        return connection.gatt;
    }

    public boolean isConnected(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        return connection != null && DeviceStandIn.isConnected(connection.gatt);
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        if (connection != null && DeviceStandIn.isConnected(connection.gatt)) {
            connection.isActiveDisconnect = true;
            DeviceStandIn.disconnect(connection.gatt);
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            disconnect(connection.bleDevice);
        }
    }

    public void notify(BleDevice bleDevice, String uuid_service, String uuid_notify, final BleNotifyCallback callback) {
        Connection connection = connection(bleDevice);
        final boolean enabled = connection != null
                && DeviceStandIn.enableNotification(connection.gatt, UUID.fromString(uuid_service), UUID.fromString(uuid_notify));
        if (enabled) {
            connection.notifyCallbacks.put(UUID.fromString(uuid_notify), callback);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    callback.onNotifySuccess();
                } else {
                    callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "notification not enabled on " + uuid_notify));
                }
            }
        });
    }

    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, final byte[] data, final BleWriteCallback callback) {
        Connection connection = connection(bleDevice);
        // FastBle splits data longer than 20 bytes into packets and reports each packet's index
        // and count; this stub writes the whole array in one call and always reports 1 of 1.
        final boolean written = connection != null
                && DeviceStandIn.write(connection.gatt, UUID.fromString(uuid_service), UUID.fromString(uuid_write), data);
        post(new Runnable() {
            @Override
            public void run() {
                if (written) {
                    callback.onWriteSuccess(1, 1, data);
                } else {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write to " + uuid_write + " failed"));
                }
            }
        });
    }

    private Connection connection(BleDevice bleDevice) {
        return bleDevice == null ? null : connections.get(bleDevice.getMac());
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * One link to a device, with the notify callbacks set on it.
     */
    private class Connection extends BluetoothGattCallback {
        private final BleDevice bleDevice;
        private final BleGattCallback callback;
        private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        private BluetoothGatt gatt;
        private boolean isActiveDisconnect;

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (connections.get(bleDevice.getMac()) != this) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!gatt.discoverServices()) {
                    connections.remove(bleDevice.getMac());
                    DeviceStandIn.disconnect(gatt);
                    callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "service discovery failed"));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connections.remove(bleDevice.getMac());
                callback.onDisConnected(isActiveDisconnect, bleDevice, gatt, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onConnectSuccess(bleDevice, gatt, status);
            } else {
                connections.remove(bleDevice.getMac());
                DeviceStandIn.disconnect(gatt);
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "service discovery failed, status " + status));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
            if (notifyCallback != null) {
                notifyCallback.onCharacteristicChanged(value);
            }
        }
    }
}
