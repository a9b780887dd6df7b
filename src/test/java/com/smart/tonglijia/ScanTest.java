/*
 * Advertises devices through DeviceStandIn and checks that both device lists show only the one
 * named TLJ. The QR path goes through the home screen's user tab and ends on a code dialog. The
 * FastBle path builds BluetoothListDialog directly, then writes to and hears from the linked
 * device through the shared BluetoothManager.getManager() instance. Steps are separated by idle so
 * scan callbacks and dialog updates land.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.blueutils.BluetoothManager;
import com.smart.tonglijia.dialog.BluetoothListDialog;
import com.smart.tonglijia.modify.TraceServiceImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.DeviceStandIn;

/** The scans for devices named TLJ: the QR code list of the user tab, and the FastBle list. */
public class ScanTest extends AppTestBase {

    @Test
    public void qrListShowsOnlyTljDevicesAndTapShowsCode() {
        logIn();
        DeviceStandIn.advertise("OTHER", "11:22:33:44:55:66");
        HomePageActivityM home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        home.findViewById(R.id.tab_wode).performClick();
        idle();
        // TraceServiceImpl is marked as running before the tap on yi opens the list.
        markRunning(TraceServiceImpl.class);
        home.findViewById(R.id.yi).performClick();
        idle();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView devices = list.findViewById(R.id.recycler_view);
        // The "OTHER" device is advertised but not listed.
        assertEquals(0, devices.getAdapter().getItemCount());
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        // refresh scans again and now finds the TLJ device.
        list.findViewById(R.id.refresh).performClick();
        idle();
        assertEquals(1, devices.getAdapter().getItemCount());
        devices.getChildAt(0).performClick();
        idle();
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code.isShowing());
        // The MAC's octets in decimal.
        assertEquals("252250180220176198", ((TextView) code.findViewById(R.id.mac)).getText().toString());
    }

    @Test
    public void fastBleListLinksTljDevice() {
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        BluetoothListDialog dialog = new BluetoothListDialog(RuntimeEnvironment.getApplication());
        boolean[] linked = {false};
        // The link callback sets a flag checked after the tap.
        dialog.setLinkCallBack(() -> linked[0] = true);
        dialog.show();
        idle();
        RecyclerView devices = dialog.findViewById(R.id.recycler_view);
        // connected is the row's link button, labelled 连接设备 before linking.
        TextView label = devices.getChildAt(0).findViewById(R.id.connected);
        assertEquals("连接设备", label.getText().toString());
        label.performClick();
        idle();
        assertTrue(linked[0]);
        assertEquals("连接成功", lastToast());
        assertFalse(dialog.isShowing());
        BluetoothManager manager = BluetoothManager.getManager();
        // The frame is sent before the listener is set, so heard can only receive the notified
        // frame.
        manager.sendData(BleLinkTest.hex("AA AB 00 02 02 01 01 A9"));
        List<byte[]> heard = new ArrayList<>();
        manager.setNotifyListeners(heard::add);
        DeviceStandIn.notify(BleLinkTest.hex("AA AB 00 04 07 01 5A"));
        idle();
        // Each frame is compared byte for byte: the first written frame against what sendData got,
        // and the notified one against what the listener received.
        assertArrayEquals(BleLinkTest.hex("AA AB 00 02 02 01 01 A9"), DeviceStandIn.getWrittenFrames().get(0));
        assertArrayEquals(BleLinkTest.hex("AA AB 00 04 07 01 5A"), heard.get(0));
        manager.disConnected();
        idle();
        assertFalse(DeviceStandIn.isConnected());
    }

    @Test
    public void fastBleListScansWithADismissListenerAndCloseEndsTheScan() {
        // The adapter is switched on so the dialog scans while a dismiss listener is set.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        BluetoothListDialog dialog = new BluetoothListDialog(RuntimeEnvironment.getApplication());
        dialog.setOnDismissListener(d -> { });
        dialog.show();
        idle();
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        List<List<BleDevice>> finished = new ArrayList<>();
        BluetoothManager.BleScanListener listener = new BluetoothManager.BleScanListener() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice result) {
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                finished.add(scanResultList);
            }
        };
        // The listener is added after the scan started and removed right after close. One
        // onScanFinished in that window shows close ended the scan before returning.
        BluetoothManager.getManager().setScanListener(listener);
        dialog.findViewById(R.id.close).performClick();
        BluetoothManager.getManager().removeScanListener(listener);
        assertEquals(1, finished.size());
        assertFalse(dialog.isShowing());
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
