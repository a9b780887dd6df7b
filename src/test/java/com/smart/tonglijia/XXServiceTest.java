package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.smart.tonglijia.modify.BluetoothDeviceManager;
import com.smart.tonglijia.modify.XXService;
import com.vise.baseble.model.BluetoothLeDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

import standin.DeviceStandIn;

/** XXService in the foreground with its wake lock, and the inner service that Android creates by its class. */
public class XXServiceTest extends AppTestBase {

    @Test
    public void foregroundOnItsChannelAndWakeLockReleasedAtDestroy() {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<XXService> service = Robolectric.buildService(XXService.class).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id carried by the notification must already exist in the notification
        // manager.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        service.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void innerServiceCountsEachSecondAndStopsAtDestroy() {
        logIn();
        DeviceStandIn.advertise("TLJ", BleLinkTest.MAC);
        ServiceController<XXService.GrayInnerService> inner =
                Robolectric.buildService(XXService.GrayInnerService.class).create().startCommand(0, 1);
        BluetoothDeviceManager.getInstance().connect(new BluetoothLeDevice(DeviceStandIn.advertisedDevice()));
        // A minute of looper time runs whatever the inner service and the link scheduled on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> server.records("wear").size() == 1);
        inner.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Duration.ZERO means the main looper's queue is empty, so destroy left no repeating task.
        // The 15 s idled before this let any task that was already due drain.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
