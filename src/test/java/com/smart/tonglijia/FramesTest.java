package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smart.tonglijia.bean.BaseCmdBean;
import com.smart.tonglijia.bean.SendModeCmd;
import com.smart.tonglijia.modify.BlueService;
import com.smart.tonglijia.modify.BluetoothDeviceManager;
import com.smart.tonglijia.utils.CmdUtils;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

import standin.DeviceStandIn;

/** The device's protocol frames, byte for byte. */
public class FramesTest extends AppTestBase {

    @Test
    public void modeFrameIsHeadSerialModeDegreesAndFlags() {
        String[] cmd = CmdUtils.cmdAssemble(new String[]{"A1", "B2", "02", "E0"}, "0c", "03", 300, -100,
                "01", "00", "00", "01");
        assertArrayEquals(BleLinkTest.hex("A1 B2 02 E0 0C 03 01 2C FF 9C 01 00 00 01"), new SendModeCmd(cmd).buildCmdByteArray());
    }

    @Test
    public void negativeByteBecomesItsTwoHexDigits() {
        assertEquals("f2", BaseCmdBean.decimalism2Hex((byte) 0xF2, 2));
        // The record parser hands the byte over as decimal text.
        assertEquals("cf", BaseCmdBean.decimalism2Hex("" + (byte) 0xCF, 2));
    }

    @Test
    public void blueServiceSendsUnixSecondsOnLink() {
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        ServiceController<BlueService> service = Robolectric.buildService(BlueService.class).create().startCommand(0, 1);
        long before = System.currentTimeMillis() / 1000;
        BluetoothDeviceManager.getInstance().connect(new BluetoothLeDevice(DeviceStandIn.advertisedDevice()));
        shadowOf(Looper.getMainLooper()).idle();
        long after = System.currentTimeMillis() / 1000;
        byte[] frame = DeviceStandIn.getWrittenFrames().get(0);
        service.destroy();
        // AA AB 00 03 03, the count of time bytes, the seconds big-endian, A9.
        assertArrayEquals(BleLinkTest.hex("AA AB 00 03 03 04"), Arrays.copyOf(frame, 6));
        assertEquals((byte) 0xA9, frame[10]);
        assertEquals(11, frame.length);
        long seconds = ((frame[6] & 0xFFL) << 24) | ((frame[7] & 0xFF) << 16) | ((frame[8] & 0xFF) << 8) | (frame[9] & 0xFF);
        assertTrue(seconds >= before && seconds <= after);
    }
}
