/*
 * Checks the home activity's three tabs and how it forwards permission results. The tabs map to
 * fragments tagged "0", "1" and "2". Switching hides the old fragment rather than replacing it, so
 * the same instance comes back; its lifecycle drops to STARTED while hidden and returns to RESUMED
 * when shown again. A permission result with request code 40000 on the activity reaches the mine
 * fragment, which starts the scanner. A scanned device code then binds the device on the server,
 * and this still works after the activity is recreated.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.fragment.Fragment1;
import com.smart.tonglijia.fragment.Fragment2;
import com.smart.tonglijia.fragment.Fragment3;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {
    private HomePageActivityM home;

    @Test
    public void tabsShowOneFragmentAtATime() {
        open();
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment first = fragments.findFragmentByTag("0");
        assertTrue(first instanceof Fragment1 && first.isVisible());
        click(R.id.tab_shuju);
        assertTrue(fragments.findFragmentByTag("1") instanceof Fragment2);
        assertTrue(fragments.findFragmentByTag("1").isVisible());
        assertTrue(first.isHidden());
        assertEquals(Lifecycle.State.STARTED, first.getLifecycle().getCurrentState());
        assertTrue(home.findViewById(R.id.tab_shuju).isSelected());
        assertFalse(home.findViewById(R.id.tab_shebei).isSelected());
        click(R.id.tab_wode);
        assertTrue(fragments.findFragmentByTag("2") instanceof Fragment3);
        click(R.id.tab_shebei);
        // assertSame proves that tab 0's fragment was kept, not rebuilt.
        assertSame(first, fragments.findFragmentByTag("0"));
        assertTrue(first.isVisible());
        assertEquals(Lifecycle.State.RESUMED, first.getLifecycle().getCurrentState());
        assertTrue(fragments.findFragmentByTag("2").isHidden());
    }

    @Test
    public void permissionResultsAreHandedToFragment3() {
        open();
        click(R.id.tab_wode);
        String[] permissions = {"android.permission.CAMERA"};
        // A denied result only shows a toast and starts no scanner.
        home.onRequestPermissionsResult(40000, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限拒绝,无法使用扫描", lastToast());
        home.onRequestPermissionsResult(40000, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text is the device number and the MAC joined by a comma; the label shows the
        // number and the server stores the MAC.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "252250180220176198,FC:FA:B4:DC:B0:C6"));
        waitFor(() -> "绑定设备：252250180220176198".equals(((TextView) home.findViewById(R.id.macadd)).getText().toString()));
        assertEquals("FC:FA:B4:DC:B0:C6", server.userInfo(PHONE).get("macAddr"));
    }

    @Test
    public void permissionResultAfterRecreationReachesTheShownFragment3() {
        ActivityController<HomePageActivityM> controller = open();
        click(R.id.tab_wode);
        // recreate() destroys and rebuilds the activity along with its fragments, so home must be
        // read again from the controller.
        home = controller.recreate().get();
        // The rebuilt home shows its loading dialog again.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        home.onRequestPermissionsResult(40000, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Returns the controller so that a test can recreate the activity.
     */
    private ActivityController<HomePageActivityM> open() {
        if (!Hawk.contains("token")) {
            logIn();
        }
        ActivityController<HomePageActivityM> controller = Robolectric.buildActivity(HomePageActivityM.class).setup();
        home = controller.get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return controller;
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Also waits for any dialog raised by the tap to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
