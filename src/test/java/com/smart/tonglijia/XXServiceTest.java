package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.smart.tonglijia.modify.BluetoothDeviceManager;
import com.smart.tonglijia.modify.XXService;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import standin.DeviceStandIn;

/** XXService's inner service: the time on link and the pause commands reach the device. */
public class XXServiceTest extends AppTestBase {

    @Test
    public void innerServiceSendsTimeOnLinkAndPauseCommands() {
        XXService outer = Robolectric.buildService(XXService.class).create().get();
        ServiceController<XXService.GrayInnerService> inner =
                ServiceController.of(outer.new GrayInnerService(), new Intent()).create().startCommand(0, 1);
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        BluetoothDeviceManager.getInstance().connect(new BluetoothLeDevice(DeviceStandIn.advertisedDevice()));
        shadowOf(Looper.getMainLooper()).idle();

        List<byte[]> frames = DeviceStandIn.getWrittenFrames();
        assertEquals(1, frames.size());
        assertArrayEquals(BleLinkTest.hex("AA AB 00 03 03 04"), Arrays.copyOf(frames.get(0), 6));
        long seconds = ByteBuffer.wrap(frames.get(0), 6, 4).getInt() & 0xffffffffL;
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 5);
        assertEquals((byte) 0xA9, frames.get(0)[10]);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_ISPAUSE").putExtra("cmd", "2"));
        shadowOf(Looper.getMainLooper()).idle();
        frames = DeviceStandIn.getWrittenFrames();
        assertArrayEquals(BleLinkTest.hex("AA AB 00 02 02 01 02 A9"), frames.get(frames.size() - 1));
        inner.destroy();
    }
}
