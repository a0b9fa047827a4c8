/*
 * Starts each foreground service directly and sends it actions through onStartCommand. The tests
 * check the foreground notification's channel, id, title, chronometer and content intent. A
 * DISMISS action must stop the service itself, and for export it must also leave the foreground.
 * start() also checks that each start action it sends returns START_NOT_STICKY, including an
 * unknown one.
 */
package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.SystemClock;

import com.caldevan.landatro.cast.CastForegroundService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServicesTest {
    private static <T extends Service> T start(Class<T> type, String action, Intent extras) {
        T service = Robolectric.setupService(type);
        // The action is set on the extras intent itself, so the extras and the action arrive
        // together.
        Intent intent = (extras != null ? extras : new Intent()).setAction(action);
        // Start id 1 is used here; the later DISMISS calls use 2.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
        return service;
    }

    @Test
    public void exportStartShowsNotificationAndDismissStops() {
        ExportForegroundService service = start(ExportForegroundService.class, "com.caldevan.landatro.export.START", null);
        ShadowService shadow = shadowOf(service);
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("landatro_export", notification.getChannelId());
        // Each service posts under its own notification id: 1517 for export, 1516 for recording
        // and 1989 for cast.
        assertEquals(1517, shadow.getLastForegroundNotificationId());
        assertEquals("正在生成视频合集", notification.extras.getString(Notification.EXTRA_TITLE));
        service.onStartCommand(new Intent("com.caldevan.landatro.export.DISMISS"), 0, 2);
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.isStoppedBySelf());
    }

    @Test
    public void recordingStartSetsChronometerFromElapsedBase() {
        // The base is an elapsedRealtime value from one minute ago.
        long base = SystemClock.elapsedRealtime() - 60_000;
        RecordingForegroundService service = start(RecordingForegroundService.class, RecordingForegroundService.ACTION_START_RECORDING,
                new Intent().putExtra(RecordingForegroundService.EXTRA_ELAPSED_BASE, base));
        ShadowService shadow = shadowOf(service);
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("landatro_recording", notification.getChannelId());
        assertEquals(1516, shadow.getLastForegroundNotificationId());
        assertTrue(notification.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        long expected = System.currentTimeMillis() - 60_000;
        // The notification's "when" should be that base turned into wall-clock time, now minus 60
        // s, within one second.
        assertTrue(Math.abs(notification.when - expected) < 1000);
        // The first action is the stop button, checked by its label.
        assertEquals("停止", notification.actions[0].title.toString());
        service.onStartCommand(new Intent(RecordingForegroundService.ACTION_DISMISS_RECORDING), 0, 2);
        assertTrue(shadow.isStoppedBySelf());
    }

    @Test
    public void castStartTitlesRendererAndOpensRemote() {
        CastForegroundService service = start(CastForegroundService.class, "com.caldevan.landatro.cast.START", new Intent().putExtra("renderer", "客厅电视"));
        ShadowService shadow = shadowOf(service);
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("landatro_cast", notification.getChannelId());
        assertEquals(1989, shadow.getLastForegroundNotificationId());
        assertEquals("正在投到「客厅电视」", notification.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification opens MainActivity with OPEN_REMOTE, the intent that CastTest's
        // remote handshake waits on.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.caldevan.landatro.cast.OPEN_REMOTE", open.getAction());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        service.onStartCommand(new Intent("com.caldevan.landatro.cast.DISMISS"), 0, 2);
        assertTrue(shadow.isStoppedBySelf());
    }

    @Test
    public void castBlankRendererFallsBackAndUnknownActionDoesNothing() {
        // A renderer that is only blank space falls back to the generic title.
        CastForegroundService service = start(CastForegroundService.class, "com.caldevan.landatro.cast.START", new Intent().putExtra("renderer", " "));
        assertEquals("正在投到电视", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        // An unknown action still returns START_NOT_STICKY, but it posts no notification.
        ExportForegroundService other = start(ExportForegroundService.class, "com.caldevan.landatro.export.OTHER", null);
        assertNull(shadowOf(other).getLastForegroundNotification());
    }
}
