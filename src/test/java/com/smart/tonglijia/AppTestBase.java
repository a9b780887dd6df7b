package com.smart.tonglijia;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.DeviceStandIn;
import standin.ServerStandIn;

/**
 * Runs each test against a fresh server stand-in on the port of R.string.base_url, with Hawk and the
 * device stand-in emptied.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * logIn registers the user with these credentials, and tests look that user up on the server
     * by PHONE.
     */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "abc123";

    protected ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        // State is cleared before the server starts, so nothing an earlier test stored reaches
        // this test's requests.
        Hawk.deleteAll();
        DeviceStandIn.reset();
        server = new ServerStandIn();
        // The port is fixed, so two instances running in one JVM at the same time would clash on
        // it.
        server.start(18080);
    }

    @After
    public void stopServer() {
        // Runs what clicks left queued, such as ButterKnife re-enabling clicks for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds; HTTP replies arrive from worker threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is ten seconds of wall-clock time, not looper time. A condition that never
        // holds fails with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check lets replies already posted to the main thread be handled
            // first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The sleep gives worker threads time to deliver replies between passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The text of the latest toast shown through ToastUtils, or null. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        // Only toasts with a custom view are read. That view must contain R.id.tv_toast, or this
        // line throws.
        return ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** The view under root that shows this text (a popup's button, a list row), or null. */
    protected static View findText(View root, String text) {
        // The search is depth-first, and the first match in child order wins. contentEquals also
        // matches styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps 确定 on the latest popup. */
    protected static void confirmPopup() {
        // This throws if no dialog was shown or if the dialog has no view with this text.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** Registers a user on the server and stores its token and profile as the login screen does. */
    protected TongLiJiaUserinfoBean logIn() {
        Hawk.put("token", server.addUser(PHONE, PASSWORD));
        Gson gson = new Gson();
        // The server's user map is round-tripped through Gson to turn it into the bean.
        TongLiJiaUserinfoBean bean = gson.fromJson(gson.toJson(server.userInfo(PHONE)), TongLiJiaUserinfoBean.class);
        Hawk.put("userinfo", bean);
        return bean;
    }

    /** Lists the service as running, as Android does for a started service and Robolectric does not. */
    protected static void markRunning(Class<?> service) {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, service);
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        services.add(info);
        // This replaces the whole list, so afterwards only this service is listed.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
    }
}
