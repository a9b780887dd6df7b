/*
 * Drives the home screen's device tab with Robolectric. Each test starts from a logged-in user, a
 * bound device and a link to DeviceStandIn, then checks that taps on mode switches and icons
 * produce the exact frames DeviceStandIn recorded. The helpers run in a fixed order: link() logs
 * in, binds the device through HttpUtils, makes the device advertise, grants permissions, opens
 * home, picks the listed device and waits for the first frame. Frames are compared as lowercase
 * hex in this order: four head bytes, a serial byte counting up from 00, a mode byte, four bytes
 * for the two vision degrees and four flag bytes. Static link and location state is reset before
 * each test.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ServiceUtils;
import com.liys.lswitch.LSwitch;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.VisionActivity;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.modify.TraceServiceImpl;
import com.smart.tonglijia.utils.LocationUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import standin.DeviceStandIn;

/**
 * Both shadows apply to every test in the class, and ShenzhenGeocoder means the location test
 * needs no geocoding backend.
 */
@Config(shadows = {StartApp.StartedServices.class, Fragment1Test.ShenzhenGeocoder.class})
public class Fragment1Test extends AppTestBase {
    private static final String MAC = "FC:FA:B4:DC:B0:C6";
    private static final String HEAD = "a1b202e0";
    // Set by open(), and every view lookup and tap goes through it, so open() must run before
    // click() or text().
    private HomePageActivityM home;

    /** A fresh process on Android: no link left from an earlier test, no singleton on an old context. */
    @Before
    public void freshProcess() throws Exception {
        // Static fields outlive a single test in the same JVM, so without this a device or stop
        // flag left by an earlier test would carry into this one.
        TraceServiceImpl.sShouldStopService = true;
        TraceServiceImpl.bluetoothDevice = null;
        // The field is private, so it is cleared through reflection.
        Field instance = LocationUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void modeSwitchesAndIconsSendFrames() {
        link();
        assertTrue(DeviceStandIn.isConnected());
        assertEquals("连接成功", lastToast());
        assertEquals("蓝牙已链接", text(R.id.tv_lianjielanya));
        // The Connected "1" broadcast turns smart mode (00) on, whose frame is the first the device gets.
        assertEquals(HEAD + "00" + "00" + "00000000" + "00000000", frame(0));
        // Each tap that sends something appends one frame, and that frame's serial byte equals its
        // index in the list, so frame(1) starts with the head and then 01.
        click(R.id.rl_bjms);
        assertEquals(HEAD + "01" + "02" + "00000000" + "00000000", frame(1));
        assertFalse(((LSwitch) home.findViewById(R.id.ls_znms)).isChecked());
        // Two taps on the same icon yield only one new frame, and the count of six at the end
        // proves that no extra frame was sent.
        click(R.id.iv_guanglianmoshi);
        click(R.id.iv_guanglianmoshi);
        assertEquals(HEAD + "02" + "03" + "00000000" + "00000000", frame(2));
        click(R.id.ganyu);
        assertEquals(HEAD + "03" + "03" + "00000000" + "01000000", frame(3));
        click(R.id.rl_znms);
        assertEquals(HEAD + "04" + "00" + "00000000" + "00000000", frame(4));
        // Six seconds of looper time let a delayed send run; without advancing the clock the sixth
        // frame would not exist yet.
        idle(6);
        assertEquals(HEAD + "05" + "00" + "00000000" + "00000001", frame(5));
        assertEquals(6, DeviceStandIn.getWrittenFrames().size());
    }

    @Test
    public void visionSavedOnMineTabRidesTheNextFrame() {
        link();
        click(R.id.tab_wode);
        // Polls until the mine tab's view with id er is present, since it appears only after the
        // tab switch has run on the main loop.
        waitFor(() -> home.findViewById(R.id.er) != null);
        click(R.id.er);
        // The tap only records an intent, because Robolectric does not start the activity, so
        // VisionActivity is built from that intent here.
        VisionActivity vision = Robolectric.buildActivity(VisionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) vision.findViewById(R.id.zc_et_zyds)).setText("3o0");
        // "3o0" is not a number, so the save is refused with a toast and the screen stays open.
        vision.findViewById(R.id.zc_bt_ty).performClick();
        assertEquals("请输入正确的度数", lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) vision.findViewById(R.id.zc_et_zyds)).setText("300");
        ((EditText) vision.findViewById(R.id.zc_et_yyds)).setText("-150");
        // With both degrees valid, the save reaches the server and the stored user info, and the
        // screen finishes.
        vision.findViewById(R.id.zc_bt_ty).performClick();
        waitFor(vision::isFinishing);
        assertEquals(300, server.userInfo(PHONE).get("leftVisionNum"));
        assertEquals(-150, ((com.smart.tonglijia.bean.TongLiJiaUserinfoBean) Hawk.get("userinfo")).getRightVisionNum());
        click(R.id.tab_shebei);
        click(R.id.rl_bjms);
        // 300 and -150 now fill the degree bytes as 16-bit two's complement: 300 is 0x012c, and
        // -150 is 65536 - 150 = 65386 = 0xff6a.
        assertEquals(HEAD + "01" + "02" + "012cff6a" + "00000000", frame(1));
    }

    @Test
    public void switchesAndIconsDoNothingWhileNotLinked() {
        // No link() here, so home opens with no device connected.
        open();
        click(R.id.rl_znms);
        assertEquals("请先连接设备", lastToast());
        assertFalse(((LSwitch) home.findViewById(R.id.ls_znms)).isChecked());
        // While nothing is linked, icon taps neither select the icon nor send a frame.
        click(R.id.iv_zonghemoshi);
        click(R.id.iv_tizhi);
        assertFalse(home.findViewById(R.id.iv_zonghemoshi).isSelected());
        assertTrue(DeviceStandIn.getWrittenFrames().isEmpty());
    }

    @Test
    public void connectWithoutBoundDeviceAsksToBind() {
        // Permissions and the connect prompt are handled, but no device was bound, so the connect
        // tap ends in the bind prompt instead of a device list.
        grantBluetooth();
        open();
        allowBluetooth();
        click(R.id.bt_blue_xm);
        waitForToast("请先绑定设备");
        assertFalse(ServiceUtils.isServiceRunning(TraceServiceImpl.class));
    }

    @Test
    public void welcomeDialogShowsOnceAfterFirstLogin() {
        // "1" marks a first login, and showing the dialog sets it to "0", so a later open finds
        // "0".
        Hawk.put("dialog", "1");
        open();
        idle(2);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertEquals("0", Hawk.get("dialog"));
        // The dialog stays open while its text view changes over the next ten seconds.
        idle(10);
        assertEquals("连接成功", ((TextView) welcome.findViewById(R.id.one_2_tv)).getText().toString());
    }

    @Test
    public void locationShowsProvinceAndCity() {
        // Fine location, an enabled GPS provider and a last known location are what the screen
        // reads; the location's coordinates are the default zero, which ShenzhenGeocoder ignores.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        open();
        // The label joins a prefix, the address's admin area and its locality.
        assertEquals("来自：广东省深圳市", text(R.id.diqu));
    }

    /** Home with a logged-in user whose device is bound; links to the advertising device through the app. */
    private void link() {
        logIn();
        // A one-element array lets the callback lambda set a flag that the test can poll.
        boolean[] bound = {false};
        HashMap<String, String> query = new HashMap<>();
        query.put("city", "深圳市");
        query.put("deviceNo", "252250180220176198");
        query.put("mac", MAC);
        // Binds directly through HttpUtils so the server knows the device before home opens; the
        // callback only flags completion, whatever reply code it gets.
        HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/userBindDevice", query, new HashMap<>(), (c, m, d) -> bound[0] = true);
        waitFor(() -> bound[0]);
        // Makes a device with this MAC advertise before the scan starts, so the list dialog can
        // find it.
        DeviceStandIn.advertise("TLJ", MAC);
        grantBluetooth();
        open();
        // allowBluetooth() uses the first connect tap for the permission popup, so this tap starts
        // the scan.
        allowBluetooth();
        click(R.id.bt_blue_xm);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Scan results arrive asynchronously, and exactly one row means the advertised device is
        // the only one listed.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Two seconds of looper time let the connection steps run; after that, the first frame,
        // which turns on smart mode, must arrive.
        idle(2);
        waitFor(() -> DeviceStandIn.getWrittenFrames().size() == 1);
    }

    private void open() {
        // Skips logIn() when a token is already stored, so a caller's earlier login or a token it
        // put in place stays as it is.
        if (!Hawk.contains("token")) {
            logIn();
        }
        home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        // Waits for the loading dialog that home shows on start to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void grantBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH);
    }

    /** The first tap on connect explains the permissions; confirming asks for them. */
    private void allowBluetooth() {
        click(R.id.bt_blue_xm);
        confirmPopup();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission flow ends by storing ToGrantAuthorization in Hawk, and waiting for that
        // key makes sure the flow has finished before the next tap.
        waitFor(() -> Hawk.contains("ToGrantAuthorization"));
    }

    /** A tap, then the main loop runs once (ButterKnife takes one tap per loop). */
    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String frame(int index) {
        // Formatter adds 256 to a negative Byte under %x, so each byte prints as exactly two
        // digits: (byte) 0xFF gives ff.
        StringBuilder hex = new StringBuilder();
        for (byte b : DeviceStandIn.getWrittenFrames().get(index)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs every task that falls due, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The platform's geocoder answers from its backend; this one places every location in Shenzhen. */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            return Collections.singletonList(address);
        }
    }
}
