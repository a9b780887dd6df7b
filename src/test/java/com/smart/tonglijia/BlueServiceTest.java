/*
 * Runs BlueService against a linked DeviceStandIn and records every action.updateUI broadcast it
 * sends as a Bundle. Notification frames pushed through DeviceStandIn.notify must show up as UI
 * values. ACTION_ISPAUSE broadcasts must reach the device as frames and start a one-second tick
 * whose minutes are uploaded to the server and counted in Hawk under the day's date. Destroying
 * the service must undo the link, the receiver and the timer. Time is driven by idling the main
 * looper, and the day-boundary test moves the default time zone.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.modify.BlueService;
import com.smart.tonglijia.modify.BluetoothDeviceManager;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import standin.DeviceStandIn;

/** BlueService: what it sends the device, what it makes of the device's notifications, its uploads. */
public class BlueServiceTest extends AppTestBase {
    /**
     * Filled by the receiver in startLinked in broadcast order; tests read the last entry as the
     * current UI state.
     */
    private final List<Bundle> updates = new ArrayList<>();
    private ServiceController<BlueService> service;

    @Before
    public void startLinked() {
        logIn();
        Context app = RuntimeEnvironment.getApplication();
        // Registered before the service starts so the first Connected update is not missed.
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Copies the extras so each entry keeps the values it was sent with.
                updates.add(new Bundle(intent.getExtras()));
            }
        }, new IntentFilter("action.updateUI"), ContextCompat.RECEIVER_NOT_EXPORTED);
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        // Created and started with start id 1; a later test sends start id 2 to check a repeated
        // start.
        service = Robolectric.buildService(BlueService.class).create().startCommand(0, 1);
        // Its own list dialog scans for an empty MAC; the link reaches it as a ConnectEvent on the bus.
        BluetoothDeviceManager.getInstance().connect(new BluetoothLeDevice(DeviceStandIn.advertisedDevice()));
        // Runs the connect callbacks, so updates already holds the link's first update when a test
        // begins.
        idle();
    }

    @After
    public void destroy() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void notificationsUpdateUi() {
        // Connected is 1 right after linking and 2 once the first measurement frame arrives.
        assertEquals("1", updates.get(0).getString("Connected"));
        // Little-endian fields: 2C 01 is 300 lux, 50 is 80 percent and 20 03 is 800 cm.
        DeviceStandIn.notify(BleLinkTest.hex("AA AB 00 CF 07 00 00 00 2C 01 50 00 20 03"));
        idle();
        Bundle last = updates.get(updates.size() - 1);
        assertEquals("2", last.getString("Connected"));
        assertEquals("300Lux", last.getString("Lux"));
        assertEquals("80%", last.getString("%"));
        assertEquals("800 cm", last.getString("cm"));
        // Distance: byte 5 is its length, the value follows little-endian; beyond 800 is far.
        DeviceStandIn.notify(BleLinkTest.hex("AA AB 00 0A 07 02 21 03"));
        // By the same rule, 02 21 03 gives 801, past 800, and 01 5A gives a one-byte 90.
        DeviceStandIn.notify(BleLinkTest.hex("AA AB 00 04 07 01 5A"));
        idle();
        assertEquals("远距离", updates.get(updates.size() - 1).getString("cm"));
        assertEquals("90%", updates.get(updates.size() - 1).getString("%"));
        // The device asks for the time: it gets the time frame again.
        int sent = DeviceStandIn.getWrittenFrames().size();
        // Seconds are read before and after the request, so the frame's time must fall inside that
        // window whatever the clock did.
        long before = System.currentTimeMillis() / 1000;
        DeviceStandIn.notify(BleLinkTest.hex("AA AB 00 03 07"));
        idle();
        long after = System.currentTimeMillis() / 1000;
        List<byte[]> frames = DeviceStandIn.getWrittenFrames();
        assertEquals(sent + 1, frames.size());
        byte[] frame = frames.get(sent);
        // AA AB 00 03 03, the count of time bytes, the seconds big-endian, A9.
        assertArrayEquals(BleLinkTest.hex("AA AB 00 03 03 04"), Arrays.copyOf(frame, 6));
        assertEquals((byte) 0xA9, frame[10]);
        assertEquals(11, frame.length);
        // Bytes 6 to 9 are rebuilt big-endian; 0xFFL on the top byte keeps the 24-bit shift from
        // turning negative as an int.
        long seconds = ((frame[6] & 0xFFL) << 24) | ((frame[7] & 0xFF) << 16) | ((frame[8] & 0xFF) << 8) | (frame[9] & 0xFF);
        assertTrue(seconds >= before && seconds <= after);
    }

    @Test
    public void pauseCommandReachesDeviceAndEachMinuteIsUploaded() {
        // A second start does not count twice.
        service.startCommand(0, 2);
        // This frame sets 800 cm and 300 lux, the values the ranging and illuminance uploads must
        // carry.
        DeviceStandIn.notify(BleLinkTest.hex("AA AB 00 CF 07 00 00 00 2C 01 50 00 20 03"));
        idle();
        // cmd 1 with time 0 starts the count at zero; the frame it sends to the device is the last
        // one written.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_ISPAUSE").putExtra("cmd", "1").putExtra("time", "0"));
        idle();
        List<byte[]> frames = DeviceStandIn.getWrittenFrames();
        assertArrayEquals(BleLinkTest.hex("AA AB 00 02 02 01 01 A9"), frames.get(frames.size() - 1));
        // Sixty one-second ticks count the day's first minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // The three uploads leave on worker threads after the sixtieth tick, hence the wait.
        waitFor(() -> server.records("wear").size() == 1 && server.records("ranging").size() == 1
                && server.records("illuminance").size() == 1);
        String today = String.valueOf(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()));
        // Hawk keeps the day's worn seconds under the date string, here exactly one minute.
        assertEquals(60, (int) Hawk.get(today));
        Map<String, String> wear = server.records("wear").get(0);
        assertEquals("60", wear.get("seconds"));
        assertEquals(today, wear.get("collectDate"));
        assertEquals("800", server.records("ranging").get(0).get("rangingValue"));
        assertEquals("300", server.records("illuminance").get(0).get("illuminationValue"));
        // The UI shows the count as hours, minutes and seconds.
        assertEquals("00:01:00", updates.get(updates.size() - 1).getString("time"));
    }

    @Test
    public void uploadsTellAfternoonFromMorningAndANewDayCountsAfresh() {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks an offset in -12..11 that makes local time 23 o'clock, e.g. UTC hour 10 gives 49 %
        // 24 - 12 = -11, and 10 - 11 wraps to 23.
        int offset = (23 - utcHour + 36) % 24 - 12;
        try {
            // 23 o'clock here.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
            // time 59 starts one second short of a minute, so a single tick completes it and
            // triggers the uploads.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTION_ISPAUSE").putExtra("cmd", "1").putExtra("time", "59"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> server.records("ranging").size() == 1);
            // Characters 11 to 13 of the posted rangingTime are its hour, so it must be formatted
            // in the moved zone.
            assertEquals("23", server.records("ranging").get(0).get("rangingTime").substring(11, 13));
            // Two hours on it is the next day, whose count starts with its first minute.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset + 2)));
            // Sixty ticks in the new zone add one full minute, now dated the next day.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            waitFor(() -> server.records("wear").size() == 2);
            String day = String.valueOf(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()));
            assertEquals(day, server.records("wear").get(1).get("collectDate"));
            // Only 60: the previous day's seconds stay under their own date.
            assertEquals(60, (int) Hawk.get(day));
        } finally {
            // Restored in finally because the default zone is JVM-wide and would leak into later
            // tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void destroyDisconnectsTellsUiAndStopsTimerAndReceiver() {
        service.destroy();
        // Cleared so the @After hook does not destroy the service a second time.
        service = null;
        idle();
        assertFalse(DeviceStandIn.isConnected());
        assertEquals("0", updates.get(updates.size() - 1).getString("Connected"));
        // No receiver is left for ACTION_ISPAUSE, so onDestroy unregistered it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getIntentFilter().hasAction("ACTION_ISPAUSE")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // After fifteen seconds nothing remains scheduled, so the one-second tick has stopped
        // rather than rescheduling itself.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private static void idle() {
        // Runs only the tasks due now; the tick tests need idleFor to advance virtual time.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
