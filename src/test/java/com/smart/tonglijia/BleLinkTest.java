/*
 * Drives the device link end to end. It logs in, binds the device and sets lens degrees through
 * HttpUtils against the test server, then taps through the home screen's permission popup and
 * device list while DeviceStandIn answers as the device. Frames pushed with DeviceStandIn.notify
 * must come back as drill records on the server. The stop button must write its power-off frame,
 * drop the link and report it. The device list dialog is also checked on its own, opened and
 * closed without any link.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.modify.BluetoothListNewDialog;
import com.smart.tonglijia.modify.TraceServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.DeviceStandIn;

/** The device link as the home screen (Fragment1) runs it through TraceServiceImpl. */
public class BleLinkTest extends AppTestBase {
    /**
     * Shared with BlueServiceTest, which advertises and links the same address.
     */
    static final String MAC = "FC:FA:B4:DC:B0:C6";

    private HomePageActivityM home;
    /**
     * Built by hand in linkFromHomeScreen, so it stays null in tests that never link, and the
     * teardown must check for that.
     */
    private ServiceController<TraceServiceImpl> service;

    @After
    public void stopLink() {
        // The static stop runs even when no service was built; the controller's destroy then runs
        // onDestroy for tests that did link.
        TraceServiceImpl.stopService();
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void recordFramePostsEachRecordAsSaveDrillInfo() {
        linkFromHomeScreen();
        // Two records: timestamp (4 bytes) and composite, cure and zoom times (2 bytes each).
        assertTrue(DeviceStandIn.notify(hex("AA AB 00 F2 02 65 00 00 00 00 0A 00 14 00 1E 65 00 0E 10 01 2C 00 02 00 03")));
        // Uploads go out over HTTP on worker threads, so the test polls until both records have
        // reached the server.
        waitFor(() -> server.records("drill").size() == 2);
        // A set, since the order in which the two records are posted is not asserted.
        Set<String> posted = new HashSet<>();
        for (Map<String, String> r : server.records("drill")) {
            posted.add(r.get("uid") + " " + r.get("createTime") + " " + r.get("compositeTime") + " "
                    + r.get("cureTime") + " " + r.get("zoomTime"));
        }
        String uid = String.valueOf(server.userInfo(PHONE).get("id"));
        // Each record's four-byte time becomes createTime through date(), e.g. 65 00 0E 10 is
        // 0x65000E10 seconds, and its two-byte fields read big-endian, so 01 2C gives 300.
        assertEquals(new HashSet<>(Arrays.asList(uid + " " + date(0x65000000L) + " 10 20 30",
                uid + " " + date(0x65000E10L) + " 300 2 3")), posted);
    }

    @Test
    public void stopSendsPowerOffThenDisconnects() {
        linkFromHomeScreen();
        home.findViewById(R.id.iv_tizhi).performClick();
        List<byte[]> frames = DeviceStandIn.getWrittenFrames();
        // The power-off frame carries the lens degrees set in linkFromHomeScreen: 01 2C is 300 and
        // 00 FA is 250.
        assertArrayEquals(hex("A1 B2 02 E0 01 00 01 2C 00 FA 00 00 01 00"), frames.get(frames.size() - 1));
        // Virtual time is advanced three seconds before the link is checked, since the disconnect
        // is expected to follow the power-off frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(DeviceStandIn.isConnected());
        assertEquals("连接断开", lastToast());
        assertEquals("蓝牙已断开", status());
        assertEquals(TraceServiceImpl.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void closingTheDeviceListStopsItsScan() {
        DeviceStandIn.advertise("TLJ", MAC);
        BluetoothListNewDialog list = new BluetoothListNewDialog(RuntimeEnvironment.getApplication(), MAC);
        list.show();
        // An empty adapter after the looper idles shows that no scan result reached the list once
        // it was closed, even though a device is advertised.
        list.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isShowing());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Logs in with lens degrees 300/250 and a bound device, then links it from the home screen. */
    private void linkFromHomeScreen() {
        logIn();
        // Binding stores the MAC on the server's profile, and the wait below expects the home
        // screen to bring it back into Hawk's userinfo.
        Map<String, String> bind = new HashMap<>();
        bind.put("city", "杭州");
        bind.put("deviceNo", "252250180220176198");
        bind.put("mac", MAC);
        post("vision-web/api/v1/user/userBindDevice", bind);
        Map<String, String> vision = new HashMap<>();
        vision.put("leftVisionNum", "300");
        vision.put("rightVisionNum", "250");
        post("vision-web/api/v1/user/updateVisionInfo", vision);
        DeviceStandIn.advertise("TLJ", MAC);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH);
        home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        // The home screen loads the profile over HTTP, so the test waits until the stored userinfo
        // carries the bound MAC before tapping.
        waitFor(() -> MAC.equals(((TongLiJiaUserinfoBean) Hawk.get("userinfo")).getMacAddr()));
        // First tap asks for the permissions, second one opens the device list.
        home.findViewById(R.id.bt_blue_xm).performClick();
        // Confirms the popup the first tap raised; the Hawk key ToGrantAuthorization marks that
        // this step has run.
        confirmPopup();
        waitFor(() -> Hawk.contains("ToGrantAuthorization"));
        // The service Fragment1 starts comes up after the tap, as on Android; the list opens once it runs.
        home.findViewById(R.id.bt_blue_xm).performClick();
        service = Robolectric.buildService(TraceServiceImpl.class).create();
        // Without this the running-service lookup finds nothing under Robolectric, and the second
        // tap would not open the list.
        markRunning(TraceServiceImpl.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first row of the newly opened list is the device DeviceStandIn advertises; tapping
        // it starts the connection.
        Dialog list = ShadowDialog.getLatestDialog();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Two seconds of virtual time let the connection finish; the final idle runs anything it
        // posted without a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String status() {
        return ((TextView) home.findViewById(R.id.tv_lianjielanya)).getText().toString();
    }

    private static void post(String path, Map<String, String> query) {
        // Starts at -2 so the wait can tell the callback's 0 from no reply yet; any other code
        // leaves the wait to fail after ten seconds.
        int[] code = {-2};
        HttpUtils.getInstance().POSTQuery(path, query, new HashMap<>(), (c, msg, data) -> code[0] = c);
        waitFor(() -> code[0] == 0);
    }

    private static String date(long seconds) {
        // Formats in the JVM's default zone, as the asserted createTime must match; seconds is a
        // long, so multiplying by 1000 cannot overflow.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static byte[] hex(String text) {
        String[] parts = text.split(" ");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Values above 7F wrap when cast, e.g. AA parses to 170 and is stored as -86; tokens
            // must be separated by single spaces.
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
