/*
 * Builds a Dart helper once the thermal status is raised, sends one call on each of sixteen
 * channels and compares the text of each reply with the expected text. It then checks that
 * Dart.workResults is not empty. Each call is checked separately, so one wrong reply names its
 * channel and method while the others still run in order.
 */
package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Once started, MainActivity answers on each channel it registers; one it did not would answer notImplemented. */
    @Test
    public void answersOnEveryChannelItRegisters() {
        // Too hot to transcribe: the scheduled run ends without starting Dart.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setCurrentThermalStatus(2);
        // The thermal status is set just above, before this construction, so it already holds for
        // whatever the construction starts.
        Dart dart = new Dart();
        // Each row is channel, method, arguments, expected reply text. A null argument where a
        // method needs one is deliberate: those rows expect the error reply, such as INVALID_ARG
        // or INVALID_URI, instead of success.
        Object[][] calls = {
                {"landatro/remote_open", "ready", null, "success null"},
                {"landatro/recording", "isScreenInteractive", null, "success true"},
                {"landatro/export", "stopExportService", null, "success true"},
                {"landatro/bluetooth", "getBluetoothLatency", null, "success 7"},
                {"landatro/window", "setFullscreenWindowMode", Dart.args("enabled", false), "success null"},
                {"landatro/network", "getNetworkDiagnostics", null,
                        "success {\"httpProxyHost\":null,\"httpProxyPort\":null,\"httpsProxyHost\":null,\"httpsProxyPort\":null,\"vpnActive\":false}"},
                {"landatro/uri_permission", "persistUriPermission", null, "error INVALID_URI Uri is null"},
                {"landatro/clipboard", "clipboardStamp", null, "success 0"},
                {"landatro/video", "getVideoContentInfo", null, "error INVALID_ARG uri is required"},
                {"landatro/document_picker", "pickBlinkDocument", Dart.args("kind", "video"), "error INVALID_ARG kind must be marker"},
                {"landatro/watch", "getSelectedWatchEndpoint", null, "success null"},
                {"landatro/orientation", "getOrientation", null, "success portrait"},
                {"landatro/cast", "setProgress", null, "success null"},
                {"landatro/crash", "collectExitReasons", null, "success []"},
                {"landatro/transcription_scheduler", "schedule", null, "success null"},
                {"landatro/sensitive_clipboard", "copySensitiveText", Dart.args("text", "pin"), "success null"},
        };
        // Rows run in table order against the same helper, so state left by an earlier call stays
        // in place for the later ones.
        for (Object[] call : calls) {
            // The failure message is channel plus method. The reply is turned into text with
            // String.valueOf, so the expected value is the reply's printed form, such as "success
            // 7", and a null reply would read "null".
            assertEquals(call[0] + " " + call[1], call[3], String.valueOf(dart.call((String) call[0], (String) call[1], call[2])));
        }
        // The scheduled run has ended before another test starts.
        assertFalse(Dart.workResults().isEmpty());
    }
}
