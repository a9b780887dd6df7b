/*
 * Drives StartActivityM under Robolectric through three launch paths: a first start whose dialog
 * is accepted, a returning logged-in user, and the dialog's two links followed by its butongyi
 * button. Each test builds the activity from a MAIN intent and acts on the latest dialog. It then
 * advances the main looper by fixed seconds so delayed work runs, and reads the next started
 * activity from the activity's shadow. Hawk's "isone" key holds the dialog answer. With it set and
 * a user logged in, no dialog appears.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.StartActivityM;
import com.smart.tonglijia.activity.WebActivityM;
import com.smart.tonglijia.activity.tonglijia.LoginActivityTljM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartAgreesAndGoesToLogin() {
        StartActivityM start = Robolectric.buildActivity(StartActivityM.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Clicks the tongyi button of the dialog that the first start shows; the next line checks
        // that the click wrote the isone key.
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        assertTrue(Hawk.contains("isone"));
        // Three seconds of looper time let any delayed work posted by the click run before the
        // started activity is read.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivityTljM.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void storedUserSeesSplashThenHome() {
        logIn();
        // A stored "1" plus a logged-in user is the returning case, which must show no dialog at
        // all.
        Hawk.put("isone", "1");
        StartActivityM start = Robolectric.buildActivity(StartActivityM.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // At two seconds only the splash image is set and nothing has started; two more seconds,
        // four in all, bring the home screen.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        ImageView image = start.findViewById(R.id.iv_start);
        assertEquals(R.mipmap.newqidongyeer, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(start).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(HomePageActivityM.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void agreementLinksOpenPagesAndDeclineStillGoesOn() {
        StartActivityM start = Robolectric.buildActivity(StartActivityM.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row pairs the title the web screen must show with the URL it must load, in the same
        // order as the link ids below.
        String[][] pages = {{"用户协议", "https://auth.vendor.example/user.html"}, {"隐私政策", "https://auth.vendor.example/privacy.html"}};
        int[] links = {R.id.yonghuxieyi, R.id.yinsizhengce};
        for (int i = 0; i < 2; i++) {
            dialog.findViewById(links[i]).performClick();
            // Runs what the link click posted so the intent has been started before it is read.
            ShadowLooper.idleMainLooper();
            // Robolectric only records started intents without launching them, so the intent is
            // fed to a fresh WebActivityM here.
            WebActivityM web = Robolectric.buildActivity(WebActivityM.class, shadowOf(start).getNextStartedActivity()).setup().get();
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // Declining stores "2" under isone and, like accepting, still leads to the login screen
        // after three seconds.
        dialog.findViewById(R.id.butongyi).performClick();
        assertEquals("2", Hawk.get("isone"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(LoginActivityTljM.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
