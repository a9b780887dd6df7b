/*
 * Exercises the mine tab of the home screen. Each row (avatar, bind, password, agreements, version
 * and delete account) is checked against the activity it starts, the dialog it shows or what the
 * server holds afterwards. open() logs in if needed, switches to the tab and takes the tab
 * fragment's root view. All lookups go through that view, because the device tab uses the same
 * ids. click() taps and then waits until no loading popup is showing, so network-backed taps
 * finish before the assertions run.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.SetPasswoldActivityTLJM;
import com.smart.tonglijia.activity.UserinfoActiviity;
import com.smart.tonglijia.activity.WebActivityM;
import com.smart.tonglijia.activity.tonglijia.LoginActivityTljM;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class Fragment3Test extends AppTestBase {
    private HomePageActivityM home;
    /**
     * Root view of the fragment tagged "2", set in open().
     */
    private View mine;

    @Test
    public void avatarOpensUserInfoWhoseSaveReloadsTheName() {
        open();
        click(R.id.headiv);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        // The started intent is only recorded, so UserinfoActiviity is built from it directly.
        UserinfoActiviity info = Robolectric.buildActivity(UserinfoActiviity.class, intent).setup().get();
        ((EditText) info.findViewById(R.id.userinfo_et_name)).setText("");
        // An empty name is refused with a toast before anything is sent.
        info.findViewById(R.id.userinfo_bt_save).performClick();
        assertEquals("请输入姓名", lastToast());
        ((EditText) info.findViewById(R.id.userinfo_et_name)).setText("张三");
        ((EditText) info.findViewById(R.id.userinfo_et_address)).setText("深圳");
        info.findViewById(R.id.userinfo_bt_save).performClick();
        waitFor(info::isFinishing);
        assertEquals(100000, shadowOf(info).getResultCode());
        assertEquals("张三", server.userInfo(PHONE).get("urealName"));
        // The same result code is delivered back to home, which reloads the user and shows the new
        // name.
        shadowOf(home).receiveResult(intent, 100000, null);
        waitFor(() -> "张三".equals(text(R.id.name)));
    }

    @Test
    public void bindRowScansTheDeviceCodeAndShowsARefusedBind() {
        open();
        // Camera and location are granted up front, so the tap starts the capture screen directly.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(R.id.san);
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned code binds the device (HomeTest); here the server refuses the bind.
        Hawk.put("token", "expired");
        // The scanned text holds the device number and the MAC, separated by a comma.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "252250180220176198,FC:FA:B4:DC:B0:C6"));
        waitForToast("登录已失效，请重新登录");
        assertEquals("", server.userInfo(PHONE).get("macAddr"));
    }

    @Test
    public void rowsOpenTheirPagesAndTheVersionDialog() {
        open();
        click(R.id.si);
        assertEquals(SetPasswoldActivityTLJM.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        int[] rows = {R.id.liu, R.id.qi};
        String[][] pages = {{"用户协议", "https://auth.vendor.example/user.html"}, {"隐私政策", "https://auth.vendor.example/privacy.html"}};
        // Each agreement row opens WebActivityM with its own title and page, and the activity is
        // built from the recorded intent.
        for (int i = 0; i < 2; i++) {
            click(rows[i]);
            WebActivityM web = Robolectric.buildActivity(WebActivityM.class, shadowOf(home).getNextStartedActivity()).setup().get();
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        click(R.id.banbenxinxi);
        Dialog version = ShadowDialog.getLatestDialog();
        assertTrue(version.isShowing());
        // guanbi closes the version dialog.
        version.findViewById(R.id.guanbi).performClick();
        assertFalse(version.isShowing());
    }

    @Test
    public void deleteAccountRemovesTheUserAndOpensLogin() {
        open();
        click(R.id.zhuxiaozhanghao);
        // confirm() taps the confirm button on the popup that the delete row opens.
        confirm();
        waitFor(home::isFinishing);
        assertNull(server.userInfo(PHONE));
        assertFalse(Hawk.contains("token"));
        // The login screen is started from the application context, so it is read from the
        // application's shadow rather than home's.
        assertEquals(LoginActivityTljM.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountWithoutLoadedUserFails() {
        logIn();
        // Replacing the token after logIn() keeps the server user but makes loading the user info
        // fail, so the tab has no loaded user.
        Hawk.put("token", "stale");
        open();
        waitForToast("登录已失效，请重新登录");
        click(R.id.zhuxiaozhanghao);
        // Without a loaded user, the delete tap fails at once with a toast and the account remains
        // on the server.
        assertEquals("操作失败，请稍后重试", lastToast());
        assertTrue(server.userInfo(PHONE) != null);
    }

    /** Home on the mine tab, with its user loaded. Fragment1 has views of the same ids, so views are looked up in the tab. */
    private void open() {
        if (!Hawk.contains("token")) {
            logIn();
        }
        home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        // The tab is tapped directly rather than through click(), because mine is not set yet.
        home.findViewById(R.id.tab_wode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mine = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        // click(0) taps nothing and only waits for the tab's loading popup to close.
        click(0);
    }

    /** A tap, then the main loop runs until no loading popup shows. */
    private void click(int id) {
        if (id != 0) {
            mine.findViewById(id).performClick();
        }
        // A loading popup is recognised by its layout: the first child of its content view holds a
        // ProgressBar as its own first child.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0) instanceof ProgressBar));
    }

    /** Taps 确定 on the confirm popup. */
    private void confirm() {
        confirmPopup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }
}
