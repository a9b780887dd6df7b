/*
 * Checks several screens and helpers: the single-input dialog of ArchivesActivityM, DateAdapter's
 * month grid, QRCodeUtils read back with ZXing, logout from the home screen, the code-button
 * countdown and TxtTool's password zip. Screen tests tap through click(), which runs the main
 * looper after each tap. Timed behaviour is moved on with idleSeconds. shownDays renders every
 * adapter cell and marks hidden ones with a leading minus. That lets countShown and the assertions
 * tell the month's own days from the neighbouring-month fill.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.activity.ArchivesActivityM;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.MusicActivity;
import com.smart.tonglijia.activity.SetPasswoldActivityTLJM;
import com.smart.tonglijia.activity.tonglijia.LoginActivityTljM;
import com.smart.tonglijia.adapter.DateAdapter;
import com.smart.tonglijia.utils.DateUtils;
import com.smart.tonglijia.utils.QRCodeUtils;
import com.smart.tonglijia.utils.TxtTool;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

public class UtilitiesTest extends AppTestBase {

    @Test
    public void singleDialogHandsTheTrimmedTextToTheRecordScreen() {
        logIn();
        ArchivesActivityM screen = Robolectric.buildActivity(ArchivesActivityM.class).setup().get();
        click(screen.findViewById(R.id.biaoshi_bt7));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.sing_et);

        // Spaces alone count as empty: the dialog refuses them with a toast and stays open.
        input.setText("   ");
        click(dialog.findViewById(R.id.sing_bt));
        assertEquals("请输入瞳距内容", lastToast());
        assertTrue(dialog.isShowing());

        // The padded input is trimmed, so " 62 " reaches the screen's biaoshi_tv7_y text as "62"
        // and the dialog closes.
        input.setText(" 62 ");
        click(dialog.findViewById(R.id.sing_bt));
        assertFalse(dialog.isShowing());
        assertEquals("62", ((TextView) screen.findViewById(R.id.biaoshi_tv7_y)).getText().toString());
    }

    @Test
    public void monthGridFillsTheWeeksWithHiddenDaysOfTheNeighbouringMonths() {
        // February 2026 starts on a Sunday: no days of January, then March 1..14 hidden
        String[] february = shownDays(2026, 2);
        // February 2026 has 28 days from a Sunday, so indexes 0 to 27 hold 1 to 28 and index 28 is
        // the first hidden day.
        assertEquals("1", february[0]);
        assertEquals("28", february[27]);
        assertEquals("-1", february[28]);
        assertEquals(28, countShown(february));
        // April 2026 starts on a Wednesday: March 29..31 hidden before April 1
        String[] april = shownDays(2026, 4);
        // Indexes 0 to 2 hold the hidden March 29 to 31, so April 1 lands at index 3 and April 30
        // at 3 + 29 = 32.
        assertEquals("-29", april[0]);
        assertEquals("-31", april[2]);
        assertEquals("1", april[3]);
        assertEquals("30", april[32]);
        assertEquals(30, countShown(april));
        // January takes its fill from December of the year before
        assertEquals("-28", shownDays(2026, 1)[0]);
    }

    @Test
    public void qrCodeOfTheDeviceDecodesToItsNumberAndMac() throws Exception {
        // as Fragment3 builds it for the binding code: decimal octets of the MAC, then the MAC
        String text = "252250180220176198,FC:FA:B4:DC:B0:C6";
        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(text, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        // The pixel array and the luminance source must use the same 800 by 800 size as the
        // bitmap, or ZXing reads a skewed image.
        int[] pixels = new int[800 * 800];
        bitmap.getPixels(pixels, 0, 800, 0, 0, 800, 800);
        // HybridBinarizer turns the ARGB pixels into black and white for QRCodeReader; decoding
        // must return the exact text, comma and colons included.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(800, 800, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void logoutFinishesEveryOpenScreenAndGoesToLogin() {
        logIn();
        HomePageActivityM home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        // A second screen is opened before logout so the test can check that logout also finishes
        // screens it was not started from.
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // Taps the tab_wode tab, then its ba button, then confirmPopup answers the popup that
        // follows.
        click(home.findViewById(R.id.tab_wode));
        click(home.findViewById(R.id.ba));
        confirmPopup();

        assertTrue(home.isFinishing());
        assertTrue(music.isFinishing());
        assertFalse(Hawk.contains("token"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivityTljM.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void codeButtonCountsDownAndThenRestoresItsText() {
        SetPasswoldActivityTLJM screen = Robolectric.buildActivity(SetPasswoldActivityTLJM.class).setup().get();
        TextView button = screen.findViewById(R.id.zc_tv_getcode);
        ((EditText) screen.findViewById(R.id.zc_et_phone)).setText(PHONE);
        click(button);
        waitForToast("发送成功");

        // The countdown starts at 60s with the button disabled. After 30 s it reads 30s, and after
        // 61 s in all it is past zero, shows its original text and is enabled again.
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());
        idleSeconds(30);
        assertEquals("30s", button.getText().toString());
        idleSeconds(31);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void accountTextIsZippedUnderItsPasswordAndThePlainFileRemoved() throws Exception {
        // The test waits three seconds of main-looper time before it expects the zip to exist.
        TxtTool.write("account", "13800138000 abc123", "zip-pass", null);
        idleSeconds(3);
        File zip = new File(TxtTool.path, "account.zip");
        assertTrue(zip.exists());

        File out = Files.createTempDirectory("unzip").toFile();
        // Opening with a wrong password must throw ZipException; reaching fail means the archive
        // was not bound to its password.
        try {
            new ZipFile(zip, "wrong".toCharArray()).extractAll(out.getPath());
            fail("opened with a wrong password");
        } catch (ZipException expected) {
        }
        new ZipFile(zip, "zip-pass".toCharArray()).extractAll(out.getPath());
        // The entry inside the zip is the name plus .txt and holds the text exactly as written,
        // read back as UTF-8.
        assertEquals("13800138000 abc123",
                new String(Files.readAllBytes(new File(out, "account.txt").toPath()), StandardCharsets.UTF_8));

        // Three more seconds let the plain account.txt be deleted, so only the zip stays in
        // TxtTool.path.
        idleSeconds(3);
        assertFalse(new File(TxtTool.path, "account.txt").exists());
    }

    /** The day numbers of the grid as DateAdapter shows them, hidden ones negative. */
    private static String[] shownDays(int year, int month) {
        // A throwaway Activity gives DateAdapter the context it inflates its cells with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateAdapter adapter = new DateAdapter(activity, DateUtils.getDayOfMonthFormat(year, month), year, month,
                1, 0, null, 0, null);
        GridView parent = new GridView(activity);
        String[] days = new String[adapter.getCount()];
        for (int i = 0; i < days.length; i++) {
            // A null convertView makes the adapter inflate a fresh cell for each position, so no
            // state carries from one day to the next.
            TextView cell = adapter.getView(i, null, parent).findViewById(R.id.date_item);
            // Visible cells keep their number and any other visibility gets a leading minus, so
            // "-1" is a hidden day 1 of the next month.
            days[i] = (cell.getVisibility() == View.VISIBLE ? "" : "-") + cell.getText();
        }
        return days;
    }

    private static int countShown(String[] days) {
        int shown = 0;
        for (String day : days) {
            if (!day.startsWith("-")) {
                shown++;
            }
        }
        return shown;
    }

    /** A tap, then the main looper runs as it does between a user's taps (ButterKnife's click debounce). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleSeconds(int seconds) {
        // idleFor moves the main looper's clock forward by the given time and runs every task due
        // by then, so delayed and repeating posts fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
