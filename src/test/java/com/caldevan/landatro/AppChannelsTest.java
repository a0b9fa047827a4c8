/*
 * Drives MainActivity's method channels through a fresh Dart helper in each test under
 * Robolectric. Each test checks the reply and the side effect it leaves: started service intents,
 * requested orientation, the static keep-alive flag, started activities, or calls sent back to
 * Dart. The calls to Dart are logged as "channel method arguments" strings in dart.received. Some
 * tests change process-wide state such as qualifiers, system properties or static fields, and the
 * network test restores what it set in a finally block.
 */
package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

import kotlin.Pair;
import io.flutter.plugins.camerax.BlinkLifeKeepAliveLifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The recording, export, window, orientation and network channels, and the queue of calls to Dart. */
@RunWith(RobolectricTestRunner.class)
public class AppChannelsTest {
    /**
     * Channel name shared by the orientation tests and by the expected log strings.
     */
    private static final String ORIENTATION = "landatro/orientation";

    /**
     * Pops the next service intent recorded by the shadow application, or null if none. Each call
     * consumes one, so assertions must follow the order in which services were started.
     */
    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void recordingServiceStartsWithElapsedBaseAndDismisses() {
        Dart dart = new Dart();
        // The int 120000 sent from Dart arrives as the long extra elapsed_base checked below, and
        // the call replies true.
        assertEquals(true, dart.call("landatro/recording", "startRecordingService", Map.of("elapsedRealtimeBase", 120000)).value);
        Intent start = nextService();
        assertEquals(RecordingForegroundService.class.getName(), start.getComponent().getClassName());
        assertEquals(RecordingForegroundService.ACTION_START_RECORDING, start.getAction());
        assertEquals(120000L, start.getLongExtra("elapsed_base", 0));
        // The static keepAlive flag follows the recording service: it is set on start and cleared
        // on stop.
        assertTrue(BlinkLifeKeepAliveLifecycleOwner.keepAlive);
        assertEquals(true, dart.call("landatro/recording", "stopRecordingService", null).value);
        assertEquals(RecordingForegroundService.ACTION_DISMISS_RECORDING, nextService().getAction());
        assertFalse(BlinkLifeKeepAliveLifecycleOwner.keepAlive);
    }

    @Test
    public void screenInteractiveFollowsPowerManager() {
        Dart dart = new Dart();
        // The shadow PowerManager is made non-interactive, so the reply can only be false if the
        // call reads the live value.
        shadowOf((PowerManager) dart.activity.getSystemService("power")).setIsInteractive(false);
        assertEquals(false, dart.call("landatro/recording", "isScreenInteractive", null).value);
    }

    @Test
    public void notificationStopAsksDartToStopRecordingAndKeepsTheService() {
        Dart dart = new Dart();
        Intent stop = new Intent(RecordingForegroundService.ACTION_STOP_RECORDING);
        // Delivers the stop intent straight to the service as start id 1.
        RecordingForegroundService service = Robolectric.buildService(RecordingForegroundService.class, stop).create().startCommand(0, 1).get();
        // The onRecordingStopRequested call must reach Dart within the 1000 given to Dart.until,
        // and it carries null arguments.
        assertTrue(Dart.until(() -> dart.received.contains("landatro/recording onRecordingStopRequested null"), 1000));
        // The stop only forwards the request to Dart; the service does not stop itself.
        assertFalse(shadowOf(service).isStoppedBySelf());
        // With no recorder the stop does nothing: Dart is not asked again.
        RecordingForegroundService.activeRecorder = null;
        // Clears the log so the check below sees only calls caused by the second start command.
        dart.received.clear();
        service.onStartCommand(stop, 0, 2);
        // until returning false means the condition never held within 200.
        assertFalse(Dart.until(() -> !dart.received.isEmpty(), 200));
    }

    @Test
    public void exportServiceStartsAndDismisses() {
        Dart dart = new Dart();
        assertEquals(true, dart.call("landatro/export", "startExportService", null).value);
        Intent start = nextService();
        assertEquals(ExportForegroundService.class.getName(), start.getComponent().getClassName());
        assertEquals("com.caldevan.landatro.export.START", start.getAction());
        assertEquals(true, dart.call("landatro/export", "stopExportService", null).value);
        assertEquals("com.caldevan.landatro.export.DISMISS", nextService().getAction());
    }

    @Test
    public void fullscreenWindowModeAnswers() {
        // setFullscreenWindowMode answers success with a null value rather than true.
        Dart.Reply reply = new Dart().call("landatro/window", "setFullscreenWindowMode", Map.of("enabled", true));
        assertEquals("success", reply.kind);
        assertNull(reply.value);
    }

    @Test
    public void castSettingsOpenInNewTask() {
        Dart dart = new Dart();
        assertEquals(true, dart.call("landatro/window", "openCastSettings", null).value);
        Intent settings = shadowOf(dart.activity).getNextStartedActivity();
        assertEquals("android.settings.CAST_SETTINGS", settings.getAction());
        // Masks the flags so only FLAG_ACTIVITY_NEW_TASK is checked, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void orientationCallsSetTheRequestedOrientation() {
        // Landscape qualifiers make getOrientation reply "landscape" before anything is forced.
        RuntimeEnvironment.setQualifiers("land");
        Dart dart = new Dart();
        MainActivity activity = dart.activity;
        assertEquals("landscape", dart.call(ORIENTATION, "getOrientation", null).value);
        dart.call(ORIENTATION, "forcePortrait", null);
        // 1 is SCREEN_ORIENTATION_PORTRAIT, and forcePortrait also turns the orientation lock on.
        assertEquals(1, activity.getRequestedOrientation());
        assertTrue(activity.orientationLockEnabled);
        dart.call(ORIENTATION, "forceLandscape", Map.of("which", "right"));
        // "right" gives 8, SCREEN_ORIENTATION_REVERSE_LANDSCAPE, and forcing landscape turns the
        // lock off. "left" then gives 0, plain landscape.
        assertEquals(8, activity.getRequestedOrientation());
        assertFalse(activity.orientationLockEnabled);
        dart.call(ORIENTATION, "forceLandscape", Map.of("which", "left"));
        assertEquals(0, activity.getRequestedOrientation());
        dart.call(ORIENTATION, "allowPlaybackOrientations", null);
        // allowPlaybackOrientations requests 2, SCREEN_ORIENTATION_USER, and lockPortrait then
        // returns to 1.
        assertEquals(2, activity.getRequestedOrientation());
        dart.call(ORIENTATION, "lockPortrait", null);
        assertEquals(1, activity.getRequestedOrientation());
        // Writing 1 to the accelerometer_rotation system setting is what makes isAutoRotateEnabled
        // reply true.
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        assertEquals(true, dart.call(ORIENTATION, "isAutoRotateEnabled", null).value);
    }

    @Test
    public void deviceOrientationChangesOnlyWhenABandIsEntered() {
        Dart dart = new Dart();
        dart.call(ORIENTATION, "startDeviceOrientationUpdates", null);
        OrientationEventListener listener = dart.activity.orientationListener;
        // Drops any calls made while updates were starting, so only orientation changes are
        // compared.
        dart.received.clear();
        // Portrait 0-30 and 330-359, landscape 60-120 and 240-300; readings between keep the state.
        for (int degrees : new int[]{0, 59, 60, 31, 30, 121, 120, 329, 330, 239, 240, 301, 300, -1}) {
            // Trace: 0 reports false, 59 keeps it, 60 gives true, 31 keeps, 30 gives false, 121
            // keeps, 120 gives true, 329 keeps, 330 gives false, 239 keeps, 240 gives true, 301
            // keeps, 300 is landscape again so nothing is sent, and -1 (ORIENTATION_UNKNOWN) keeps
            // it. That makes six calls in all.
            listener.onOrientationChanged(degrees);
        }
        List<String> changes = new ArrayList<>();
        for (boolean landscape : new boolean[]{false, true, false, true, false, true}) {
            changes.add(ORIENTATION + " deviceOrientationChanged " + landscape);
        }
        assertEquals(changes, dart.received);
        dart.call(ORIENTATION, "stopDeviceOrientationUpdates", null);
        // Stopping updates also drops the activity's listener reference.
        assertNull(dart.activity.orientationListener);
    }

    @Test
    public void networkDiagnosticsReadProxiesAndVpn() {
        // Sets process-wide proxy properties: a valid host and port, a blank https host and a
        // non-numeric https port.
        System.setProperty("http.proxyHost", "127.0.0.2");
        System.setProperty("http.proxyPort", "8080");
        System.setProperty("https.proxyHost", "  ");
        System.setProperty("https.proxyPort", "80a");
        try {
            Dart dart = new Dart();
            ConnectivityManager connectivity = (ConnectivityManager) dart.activity.getSystemService("connectivity");
            NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
            shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
            // Gives the active network VPN transport so vpnActive can come back true.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
            Map<?, ?> reply = (Map<?, ?>) dart.call("landatro/network", "getNetworkDiagnostics", null).value;
            assertEquals("127.0.0.2", reply.get("httpProxyHost"));
            // The port string "8080" comes back as an Integer. The blank host and the unparsable
            // "80a" both come back as null rather than strings.
            assertEquals(8080, reply.get("httpProxyPort"));
            assertNull(reply.get("httpsProxyHost"));
            assertNull(reply.get("httpsProxyPort"));
            assertEquals(true, reply.get("vpnActive"));
        } finally {
            // Clears all four properties even when an assertion fails, so later tests in the same
            // JVM see no proxy.
            for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
                System.clearProperty(key);
            }
        }
    }

    @Test
    public void queuedCallGoesToDartOnlyOnceChannelAttachedAndUiReady() {
        // The activity is built but not created, so the call can be queued before the engine
        // exists.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        // Queued as a pair of method name and argument, and expected to be delivered on
        // landatro/remote_open.
        activity.pendingCalls.add(new Pair("openShared", "clip.mp4"));
        List<String> received = new ArrayList<>();
        controller.create();
        // Installed after create, once the engine exists, to record each call the messenger hands
        // to Dart.
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().dartSide =
                (channel, call, result) -> received.add(channel + " " + call.method + " " + call.arguments);
        // Running the runner with 15 before start and resume delivers nothing, and the call stays
        // queued.
        new app.dispatch.TaskRunner(15, activity).run();
        assertTrue(received.isEmpty());
        controller.start().resume();
        // Idles the main looper so work posted during start and resume runs before the delivery is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("landatro/remote_open openShared clip.mp4"), received);
        // With the channel marked detached the new call is held. The delivered one has already
        // left the queue, so one entry remains.
        activity.channelAttached = false;
        activity.pendingCalls.add(new Pair("later", null));
        new app.dispatch.TaskRunner(15, activity).run();
        assertEquals(1, activity.pendingCalls.size());
    }
}
