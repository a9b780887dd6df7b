package com.pellatra.frame_bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.pellatra.frame_bus.utils.RomUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameBusTest {

    /** The host has no getprop command, so starting it throws and the ROM version is null. */
    @Test
    public void romInfoWithoutGetprop() {
        assertNull(RomUtil.getRomInfo());
        // The missing version is joined into the key as the text "null".
        assertEquals(Build.MANUFACTURER + "-" + Build.VERSION.RELEASE + "-null", RomUtil.getKey());
    }
}
