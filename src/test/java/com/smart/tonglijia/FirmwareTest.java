/*
 * Checks the firmware upgrade started from the home screen's mine tab. With a linked device and
 * the storage and location permissions, it fetches firmware info, downloads the zip into external
 * files, shows a VerDialog with progress and starts DfuService for the device's MAC. DFU progress
 * and errors arrive as local broadcasts, which the dialog shows and closes on. Without a link the
 * upgrade stops at a toast. With permissions missing it asks for them with request code 10000,
 * then either refuses or tries the download. Linking here means setting TraceServiceImpl's static
 * fields, which unlink puts back after each test.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.dialog.VerDialog;
import com.smart.tonglijia.duf.DfuService;
import com.smart.tonglijia.modify.TraceServiceImpl;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import no.nordicsemi.android.dfu.DfuBaseService;
import standin.DeviceStandIn;

public class FirmwareTest extends AppTestBase {
    /**
     * The same address as BleLinkTest.MAC; the DFU intent and broadcasts must carry it.
     */
    private static final String MAC = "FC:FA:B4:DC:B0:C6";
    /**
     * Order matters: the denied and granted result arrays below pair with these entries by index.
     */
    private static final String[] OTA_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set by openMine; dfuBroadcast and the permission result calls need it.
     */
    private HomePageActivityM home;

    /** Also runs what the last click posted: ButterKnife re-enables clicks from a main-thread post. */
    @After
    public void unlink() {
        shadowOf(Looper.getMainLooper()).idle();
        // These fields are static, so without this reset a link would carry into the next test,
        // where upgradeNeedsLinkedDevice expects none.
        TraceServiceImpl.bluetoothDevice = null;
        TraceServiceImpl.sShouldStopService = true;
    }

    @Test
    public void upgradeDownloadsFirmwareAndStartsDfuOnLinkedDevice() throws Exception {
        // Granted up front so the upgrade skips the permission popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(OTA_PERMISSIONS);
        link();
        View mine = openMine();
        mine.findViewById(R.id.wu).performClick();
        // Confirms the popup the tap opened; with permissions granted, this starts the download.
        confirmPopup();
        // Steps task by task so the dialog is caught and the recorder attached before the download
        // posts its percent updates.
        runTasksUntil(() -> verDialog() != null);
        VerDialog dialog = verDialog();
        List<String> percents = new ArrayList<>();
        text(dialog, R.id.ver_percent).addTextChangedListener(new Recorder(percents));

        Intent dfu = waitForDfuStart();
        File zip = new File(home.getExternalFilesDir("/download/"), "dev.zip");
        try (ZipFile firmware = new ZipFile(zip)) {
            assertNotNull(firmware.getEntry("manifest.json"));
        }
        // The request log shows the zip was fetched from the server.
        assertTrue(server.requestLog().contains("GET /firmware/dev.zip"));
        // Second to last, because the writing stage then resets the text to 0%, as asserted below.
        assertEquals("100%", percents.get(percents.size() - 2));
        assertEquals(MAC, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertEquals(zip.getPath(), dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        assertEquals("正在写入", text(dialog, R.id.ver_status).getText().toString());
        assertEquals("0%", text(dialog, R.id.ver_percent).getText().toString());

        // With one part of one, the dialog shows the 42 it is sent.
        dfuBroadcast(new Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DATA, 42)
                .putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1).putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1));
        assertEquals("42%", text(dialog, R.id.ver_percent).getText().toString());

        // PROGRESS_COMPLETED as the data closes the dialog and toasts success.
        dfuBroadcast(new Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED));
        assertFalse(dialog.isShowing());
        assertEquals("固件升级成功", lastToast());
    }

    @Test
    public void dfuErrorClosesDialogWithToast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(OTA_PERMISSIONS);
        link();
        openMine().findViewById(R.id.wu).performClick();
        confirmPopup();
        waitForDfuStart();

        // An error broadcast for the linked MAC; the dialog closes with a failure toast.
        dfuBroadcast(new Intent(DfuBaseService.BROADCAST_ERROR).putExtra(DfuBaseService.EXTRA_DATA, 4096)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, 0));
        assertFalse(verDialog().isShowing());
        assertEquals("升级失败", lastToast());
    }

    @Test
    public void upgradeNeedsLinkedDevice() {
        // No link() here; unlink nulls the device after every test.
        openMine().findViewById(R.id.wu).performClick();
        assertEquals("请先连接蓝牙", lastToast());
        // Refused before any network call: the firmware info request never reaches the server.
        assertFalse(server.requestLog().contains("POST /vision-web/api/v1/vision/getFirmwareInfo"));
    }

    @Test
    public void permissionsAskedThenDeniedOrFailedDownloadShowsRetry() {
        link();
        View mine = openMine();
        mine.findViewById(R.id.wu).performClick();
        confirmPopup();
        // A second popup asking about permissions follows the first confirm, and it is confirmed
        // in turn.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        confirmPopup();
        // The confirmed popup requests the OTA permissions with code 10000, which the result calls
        // below reuse.
        assertEquals(10000, shadowOf(home).getLastRequestedPermission().requestCode);

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(10000, OTA_PERMISSIONS, denied);
        assertEquals("权限拒绝,无法OTA升级", lastToast());

        // Stopping the server makes the download fail once permissions are granted.
        server.stop();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        home.onRequestPermissionsResult(10000, OTA_PERMISSIONS, granted);
        // The failure is reported asynchronously, so the toast is waited for.
        waitForToast("下载失败");
        VerDialog dialog = verDialog();
        assertTrue(dialog.isShowing());
        assertEquals("下载失败，请关闭后重试", text(dialog, R.id.ver_status).getText().toString());
        // The close button is shown on failure so the user can dismiss the dialog and retry.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ver_close).getVisibility());
        dialog.findViewById(R.id.ver_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Sets what linking the device leaves behind: the service's device and its cleared stop flag. */
    private void link() {
        DeviceStandIn.advertise("EyeCare", MAC);
        // Wraps the advertised device as the service's linked device.
        TraceServiceImpl.bluetoothDevice = new BluetoothLeDevice(DeviceStandIn.advertisedDevice());
        // Cleared here and set back to true in unlink.
        TraceServiceImpl.sShouldStopService = false;
    }

    /** Logs in, opens the home screen and its "mine" tab; returns the tab's view. */
    private View openMine() {
        logIn();
        home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        home.findViewById(R.id.tab_wode).performClick();
        // Waits until the latest dialog has closed, so the popups later found by confirmPopup
        // belong to the upgrade.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The mine tab's fragment is added under tag 2.
        return home.getSupportFragmentManager().findFragmentByTag("2").getView();
    }

    private Intent waitForDfuStart() {
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            Intent intent;
            // getNextStartedService consumes each intent, so DfuService intents are kept in
            // started across polls instead of being lost between them.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (DfuService.class.getName().equals(intent.getComponent().getClassName())) {
                    started.add(intent);
                }
            }
            return !started.isEmpty();
        });
        return started.get(0);
    }

    /** Sends a broadcast as the DFU service does for the linked device. */
    private void dfuBroadcast(Intent intent) {
        intent.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, MAC);
        // LocalBroadcastManager delivers through a main-thread handler, so the looper is idled to
        // run the receivers before the caller asserts.
        LocalBroadcastManager.getInstance(home).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VerDialog verDialog() {
        // Returns the first VerDialog shown, or null before the upgrade opens one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VerDialog) {
                return (VerDialog) dialog;
            }
        }
        return null;
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    private static void runTasksUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // When no task is due, it yields so worker threads can post, rather than idling, which
            // would run every queued task at once.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.yield();
            } else {
                // Runs one task per pass, so the condition is checked between tasks.
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /** Records every text a view shows. */
    private static class Recorder implements TextWatcher {
        private final List<String> texts;

        Recorder(List<String> texts) {
            this.texts = texts;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Adds each text after it is set, so the list holds every percent in order.
            texts.add(s.toString());
        }
    }
}
