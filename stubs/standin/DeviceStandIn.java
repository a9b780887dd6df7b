// Stand-in for the vision-care device itself (the BLE peripheral the app links to; it is not here).
// It advertises under the name and MAC that a run or test sets, accepts one connection, offers the
// service the app derives its channels from (service 00000001-..., notify 000000e1-..., write
// 000000e2-..., all in the Bluetooth base UUID form), keeps every frame written to it in order and
// sends the notifications a run or test hands it. It holds no protocol logic of its own.
// The ViseBle and FastBle stand-ins in stubs/ reach it as their radio; a run or test uses
// advertise, advertisedDevice, getWrittenFrames, notify, isConnected and reset.
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One device per process, so all state is static. Callbacks to the connected client are posted to
 * the main looper, as a Bluetooth stack delivers them to the libraries.
 */
public final class DeviceStandIn {
    /** Bluetooth base UUID with the 16-bit values 0x0001, 0x00E1 and 0x00E2. */
    public static final UUID SERVICE_UUID = UUID.fromString("00000001-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("000000e1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("000000e2-0000-1000-8000-00805f9b34fb");

    private static BluetoothDevice device;
    private static BluetoothGatt gatt;
    private static BluetoothGattCallback client;
    private static BluetoothGattService service;
    private static boolean notifying;
    private static final List<byte[]> frames = new ArrayList<>();

    private DeviceStandIn() {
    }

    /**
     * Starts advertising under this name (may be null) and MAC (e.g. "FC:FA:B4:DC:B0:C6").
     */
    public static synchronized void advertise(String name, String mac) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac.toUpperCase());
        // The name a scanner reads comes from the host's Bluetooth stack.
        host(device, "setName", String.class, name);
    }

    /**
     * Forgets name, MAC, connection, notification state and written frames, without callbacks.
     */
    public static synchronized void reset() {
        // Dropping a live link here sends the client no callback. When a real peripheral goes
        // away, the client gets a disconnected state change.
        device = null;
        gatt = null;
        client = null;
        service = null;
        notifying = false;
        frames.clear();
    }

    /**
     * The advertising device as a scanner sees it, or null while nothing is advertised.
     */
    public static synchronized BluetoothDevice advertisedDevice() {
        return device;
    }

    /**
     * A client connects to target. Accepted when target has the advertised MAC and no other client
     * is connected; the connected state change is then posted to callback. Returns the link's
     * BluetoothGatt (its services are discoverable on it), or null if refused.
     */
    public static synchronized BluetoothGatt connect(Context context, BluetoothDevice target, final BluetoothGattCallback callback) {
        if (device == null || gatt != null || !device.getAddress().equalsIgnoreCase(target.getAddress())) {
            return null;
        }
        final BluetoothGatt link = target.connectGatt(context, false, callback);
        service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // Service discovery on the link is answered by the host's Bluetooth stack.
        host(link, "addDiscoverableService", BluetoothGattService.class, service);
        gatt = link;
        client = callback;
        notifying = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectionStateChange(link, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
        });
        return link;
    }

    public static synchronized boolean isConnected() {
        return gatt != null;
    }

    public static synchronized boolean isConnected(BluetoothGatt link) {
        return link != null && link == gatt;
    }

    /**
     * The client drops the link; the disconnected state change is posted to it.
     */
    public static synchronized void disconnect(final BluetoothGatt link) {
        if (link == null || link != gatt) {
            return;
        }
        final BluetoothGattCallback cb = client;
        gatt = null;
        client = null;
        notifying = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onConnectionStateChange(link, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    /**
     * The client turns notifications of the notify characteristic on. False if the link or
     * characteristic is not this device's.
     */
    public static synchronized boolean enableNotification(BluetoothGatt link, UUID serviceUuid, UUID characteristicUuid) {
        if (link == null || link != gatt || !SERVICE_UUID.equals(serviceUuid) || !NOTIFY_UUID.equals(characteristicUuid)) {
            return false;
        }
        // Notifications turn on here without any Client Characteristic Configuration descriptor,
        // since the characteristic has none. On a real peripheral they start only after the client
        // writes that descriptor.
        notifying = true;
        return true;
    }

    /**
     * The client writes a frame to the write characteristic. False if the link or characteristic
     * is not this device's; otherwise the frame is kept.
     */
    public static synchronized boolean write(BluetoothGatt link, UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        if (link == null || link != gatt || !SERVICE_UUID.equals(serviceUuid) || !WRITE_UUID.equals(characteristicUuid)) {
            return false;
        }
        frames.add(value.clone());
        return true;
    }

    /**
     * Every frame written since the last reset, in order.
     */
    public static synchronized List<byte[]> getWrittenFrames() {
        return new ArrayList<>(frames);
    }

    /**
     * Sends value as a notification of the notify characteristic. Sent (true) only while a client
     * is connected and has notifications on; it arrives on the main looper.
     */
    public static synchronized boolean notify(byte[] value) {
        if (gatt == null || !notifying) {
            return false;
        }
        final BluetoothGatt link = gatt;
        final BluetoothGattCallback cb = client;
        final BluetoothGattCharacteristic characteristic = service.getCharacteristic(NOTIFY_UUID);
        final byte[] data = value.clone();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onCharacteristicChanged(link, characteristic, data);
            }
        });
        return true;
    }

    /**
     * Hands a value to the host's Bluetooth stack state for target (name of a remote device,
     * services discoverable on a link). Under Robolectric that state lives in the shadow of the
     * framework object; elsewhere there is nothing to set.
     */
    private static void host(Object target, String method, Class<?> type, Object value) {
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, target);
            shadow.getClass().getMethod(method, type).invoke(shadow, value);
        } catch (ReflectiveOperationException e) {
            // Not running on a host that keeps this state.
        }
    }
}
