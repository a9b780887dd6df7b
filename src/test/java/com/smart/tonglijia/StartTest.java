package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.StartActivityM;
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
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        assertTrue(Hawk.contains("isone"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivityTljM.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
