/*
 * Walks the app from its launcher Intent through splash, agreement, login, the home tabs, binding
 * from a QR result and linking over Bluetooth. After each step it saves a screenshot and prints
 * the visible texts. idle moves app time in 100 ms steps with short real sleeps, so HTTP replies
 * can reach the main looper between steps. The StartedServices shadow creates each started service
 * on the main looper and lists it as running. At the end the frames the app wrote to the device
 * are printed as hex.
 */
package com.smart.tonglijia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.DeviceStandIn;

/**
 * Starts the app as Android would: the manifest's launcher activity, with the server stand-in (port 18080) and the
 * device stand-in running, and follows the screens a user reaches: splash, agreement, login, home and its tabs, binding
 * the device and linking it.
 * Each screen is saved as target/screens/N-name.png and its visible texts are printed.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = StartApp.StartedServices.class)
public class StartApp extends AppTestBase {
    /**
     * screen numbers the saved PNGs in order. toasts counts the toasts already printed, so each
     * toast is printed once.
     */
    private int screen;
    private int toasts;

    @Test
    public void start() throws Exception {
        DeviceStandIn.advertise("TLJ", "FC:FA:B4:DC:B0:C6");
        server.addUser(PHONE, PASSWORD);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = build(launch);
        show(start, "splash");
        // tongyi accepts the agreement dialog that splash shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tongyi));
        idle(2);
        show(start, "splash-agreed");
        idle(2);
        Activity login = next(start);
        show(login, "login");
        ((EditText) login.findViewById(R.id.dl_et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.dl_et_passworld)).setText(PASSWORD);
        show(login, "login-filled");
        click(login.findViewById(R.id.dl_bt_login));
        // Login waits for a server reply, so the wait ends once the login screen has started its
        // next activity.
        AppTestBase.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = next(login);
        idle(2);
        show(home, "home-device");
        ShadowDialog.getLatestDialog().cancel(); // the user taps beside the welcome dialog
        click(home.findViewById(R.id.tab_shuju));
        show(home, "home-data");
        click(home.findViewById(R.id.tab_wode));
        idle(1);
        show(home, "home-mine");
        // The fragment tagged "2" is the one the mine tab shows, and the san row is in its view.
        View mine = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("2").getView();
        click(mine.findViewById(R.id.san));
        // The user confirms, accepts the system's permission prompt and scans the code on the device:
        // its number, then its MAC.
        String[] scan = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Permissions are granted in the shadow and then reported to the activity with request
        // code 40000, because no system prompt answers under Robolectric.
        click(AppTestBase.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        shadowOf(home.getApplication()).grantPermissions(scan);
        home.onRequestPermissionsResult(40000, scan, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The result goes to the activity that the grant started for a result.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "252250180220176198,FC:FA:B4:DC:B0:C6"));
        idle(1);
        show(home, "home-mine-bound");
        click(home.findViewById(R.id.tab_shebei));
        // The first tap on bt_blue_xm brings up a prompt. After the grant and 确定, the second tap
        // opens the device list.
        click(home.findViewById(R.id.bt_blue_xm));
        show(home, "home-connect-prompt");
        // The user accepts the system's permission prompt.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH);
        click(AppTestBase.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        idle(1);
        click(home.findViewById(R.id.bt_blue_xm));
        idle(1);
        show(home, "home-device-list");
        RecyclerView devices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        click(devices.getChildAt(0));
        idle(3);
        show(home, "home-linked");
        // Prints each written frame as two-digit lowercase hex bytes.
        for (byte[] frame : DeviceStandIn.getWrittenFrames()) {
            StringBuilder hex = new StringBuilder("  [frame to device]");
            for (byte b : frame) {
                hex.append(String.format(" %02x", b));
            }
            System.out.println(hex);
        }
    }

    private static void click(View view) {
        view.performClick();
        // The always-true waitFor is called only for what a waitFor call does on the way, as in
        // idle.
        AppTestBase.waitFor(() -> true);
    }

    /** Runs the main looper, with HTTP replies, for this many seconds of app time. */
    private static void idle(int seconds) {
        // Ten 100 ms steps make a second. The 20 ms real sleep gives other threads time to answer.
        for (int i = 0; i < seconds * 10; i++) {
            AppTestBase.waitFor(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is rethrown unchecked so the test fails.
                throw new RuntimeException(e);
            }
        }
    }

    /** Builds the activity that `from` started, as Android would, and lets it load. */
    private static Activity next(Activity from) {
        return build(shadowOf(from).getNextStartedActivity());
    }

    private static Activity build(Intent intent) {
        try {
            // The activity class is loaded from the name in the Intent, so any activity it names
            // can be built, and an unknown name fails the test.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(1);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the activity with its showing dialogs on top as a PNG and prints the visible texts. */
    private void show(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the laid-out decor, which the qualifiers w360dp-h720dp-xhdpi make 720
        // by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        StringBuilder texts = new StringBuilder();
        texts(decor, texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View d = dialog.getWindow().getDecorView();
                // Each showing dialog is drawn centred over a black dim at alpha 0x66, about 40%.
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
                canvas.restore();
                texts.append("\n  [dialog]");
                texts(d, texts);
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // ++screen numbers the files from 1 in the order they are taken.
        File file = new File(dir, (++screen) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file + texts);
        // Only a toast shown since the last print is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + lastToast());
        }
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden views and everything under them are skipped. An empty EditText prints its hint in
        // brackets.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.append("\n  ").append(text.getText().toString().replace('\n', ' '));
            } else if (text instanceof EditText && text.getHint() != null) {
                out.append("\n  (").append(text.getHint()).append(")");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Android lists a started service as running at once and creates it on the main thread; Robolectric only records
     * the start. Stopping destroys it again.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class StartedServices extends ShadowContextImpl {
        /**
         * running maps class names to controllers in start order, so a class started twice is
         * created once; list copies its keys to the ActivityManager shadow.
         */
        private static final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
        /**
         * process is the Application that running belongs to.
         */
        private static Context process;

        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            ComponentName name = super.startService(service);
            // A new Application, as in a later test, destroys and clears the previous test's
            // services first.
            if (process != RuntimeEnvironment.getApplication()) {
                reset();
                process = RuntimeEnvironment.getApplication();
            }
            String cls = service.getComponent().getClassName();
            // A repeated start only reaches Robolectric's record; the service is not created
            // again.
            if (!running.containsKey(cls)) {
                try {
                    ServiceController<? extends Service> controller =
                            Robolectric.buildService(Class.forName(cls).asSubclass(Service.class), service);
                    running.put(cls, controller);
                    list();
                    // create and startCommand are posted to the main looper instead of running
                    // inside startService.
                    new Handler(Looper.getMainLooper()).post(() -> controller.create().startCommand(0, 1));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            return name;
        }

        @Implementation
        @Override
        protected boolean stopService(Intent service) {
            // Only a running controller is destroyed, and the stop is passed on to Robolectric
            // either way.
            ServiceController<? extends Service> controller = running.remove(service.getComponent().getClassName());
            if (controller != null) {
                list();
                controller.destroy();
            }
            return super.stopService(service);
        }

        /**
         * Rebuilds the running-service list from running's keys, in start order.
         */
        private static void list() {
            List<ActivityManager.RunningServiceInfo> infos = new ArrayList<>();
            for (String cls : running.keySet()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(RuntimeEnvironment.getApplication(), cls);
                infos.add(info);
            }
            Context context = RuntimeEnvironment.getApplication();
            shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(infos);
        }

        @Resetter
        public static void reset() {
            for (ServiceController<? extends Service> controller : running.values()) {
                controller.destroy();
            }
            running.clear();
        }
    }
}
