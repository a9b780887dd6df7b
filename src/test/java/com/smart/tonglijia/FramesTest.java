/*
 * Checks the device frame encoder and the byte-to-hex helper against fixed bytes, with no screen
 * involved.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.smart.tonglijia.bean.BaseCmdBean;
import com.smart.tonglijia.bean.SendModeCmd;
import com.smart.tonglijia.utils.CmdUtils;

import org.junit.Test;

/** The device's protocol frames, byte for byte. */
public class FramesTest extends AppTestBase {

    @Test
    public void modeFrameIsHeadSerialModeDegreesAndFlags() {
        // Serial 0c and mode 03 follow the head; 300 becomes 01 2C and -100 becomes FF 9C (65536 -
        // 100 = 65436), followed by the four flag bytes.
        String[] cmd = CmdUtils.cmdAssemble(new String[]{"A1", "B2", "02", "E0"}, "0c", "03", 300, -100,
                "01", "00", "00", "01");
        assertArrayEquals(BleLinkTest.hex("A1 B2 02 E0 0C 03 01 2C FF 9C 01 00 00 01"), new SendModeCmd(cmd).buildCmdByteArray());
    }

    @Test
    public void negativeByteBecomesItsTwoHexDigits() {
        // (byte) 0xF2 is -14, and both it and the text "-49" come out as their unsigned byte in
        // two hex digits.
        assertEquals("f2", BaseCmdBean.decimalism2Hex((byte) 0xF2, 2));
        // The record parser hands the byte over as decimal text.
        assertEquals("cf", BaseCmdBean.decimalism2Hex("" + (byte) 0xCF, 2));
    }
}
