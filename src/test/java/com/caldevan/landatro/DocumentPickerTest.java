/*
 * Each test builds a fresh Dart activity and a small marker file. MediaHost.pick queues the
 * picker's outcome before pickBlinkDocument is sent: a path, a path that does not exist, or
 * nothing for a cancel. The activity holds one pendingDocumentRequest, which the marker picker and
 * the SAF video picker share. It copies the picked document on documentExecutor and answers only
 * the request that is still pending. The clipboard tests advance the main looper's clock past the
 * clear delay.
 */
package com.caldevan.landatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;
import app.landatro.channel.PendingResult;
import io.flutter.plugin.common.MethodCall;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Document picking (route 9), the URI permission (route 6) and the clipboard (route 7 and its sensitive clip). */
@RunWith(RobolectricTestRunner.class)
public class DocumentPickerTest {
    static final String PICKER = "landatro/document_picker";
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    Dart dart;
    File marker;

    @Before
    public void start() throws Exception {
        dart = new Dart();
        marker = dir.newFile("day.marker");
        // The two short lines give the copy a known size and known bytes to compare.
        Files.write(marker.toPath(), "00:01 start\n00:42 goal\n".getBytes());
    }

    Dart.Reply pickDocument(String kind) {
        return dart.call(PICKER, "pickBlinkDocument", Map.of("kind", kind));
    }

    @Test
    public void copiesThePickedDocumentIntoTheApp() throws Exception {
        // The outcome must be queued before the call, because the call waits for the picker's
        // answer.
        MediaHost.pick(dart.activity, marker.getPath());
        Map<?, ?> copy = (Map<?, ?>) pickDocument("marker").value;
        assertEquals("day.marker", copy.get("name"));
        assertEquals(marker.length(), copy.get("size"));
        assertArrayEquals(Files.readAllBytes(marker.toPath()), Files.readAllBytes(new File((String) copy.get("path")).toPath()));
        // The pending request is cleared once it is answered, so the next pick is accepted.
        assertNull(dart.activity.pendingDocumentRequest);
    }

    @Test
    public void takesOneMarkerPickerAtATime() {
        // Only the "marker" kind is accepted; "video" is refused with INVALID_ARG.
        assertEquals("INVALID_ARG", pickDocument("video").code);
        // Sent without waiting, this call leaves a picker pending. Both a second marker pick and
        // the SAF video pick then get PICKER_BUSY.
        dart.messenger.send(PICKER, new MethodCall("pickBlinkDocument", Map.of("kind", "marker")), new Dart.Reply());
        assertEquals("PICKER_BUSY", pickDocument("marker").code);
        assertEquals("PICKER_BUSY", dart.call("landatro/video", "pickVideoSaf", null).code);
    }

    @Test
    public void answersAMissingDocumentOrACancel() {
        MediaHost.pick(dart.activity, marker.getPath() + ".gone");
        assertEquals("URI_NOT_FOUND", pickDocument("marker").code);
        // Queuing no path is a cancel, which answers success with null rather than an error.
        MediaHost.pick(dart.activity);
        assertEquals("success null", pickDocument("marker").toString());
    }

    @Test
    public void dropsASupersededPickAndItsCopy() {
        // The copy waits until a newer request has taken the first one's place.
        CountDownLatch superseded = new CountDownLatch(1);
        // This task holds documentExecutor until the latch opens, so the first pick's copy cannot
        // finish before the newer request takes its place.
        dart.activity.documentExecutor.execute(() -> {
            try {
                superseded.await();
            } catch (InterruptedException ignored) {
            }
        });
        Dart.Reply first = new Dart.Reply();
        dart.messenger.send(PICKER, new MethodCall("pickBlinkDocument", Map.of("kind", "marker")), first);
        MediaHost.pick(dart.activity, marker.getPath());
        // Idling delivers the picker result, which queues the copy behind the blocked task.
        shadowOf(Looper.getMainLooper()).idle();
        PendingResult newer = new PendingResult(new Dart.Reply());
        dart.activity.pendingDocumentRequest = newer;
        superseded.countDown();
        File copies = new File(dart.activity.getCacheDir(), "blink_documents");
        // The wait ends once no stream is active and the superseded copy has been deleted from
        // blink_documents.
        Dart.until(() -> dart.activity.activeStream == null && copies.list() != null && copies.list().length == 0, 5000);
        // The superseded request is never answered, and the newer one stays pending untouched.
        assertNull(first.kind);
        assertSame(newer, dart.activity.pendingDocumentRequest);
        assertEquals(0, copies.list().length);
    }

    @Test
    public void persistsAUriPermission() {
        // The fake documents provider grants a content URI for the marker path.
        String uri = MediaHost.documents().grant(marker.getPath()).toString();
        assertEquals("success null", dart.call("landatro/uri_permission", "persistUriPermission", Map.of("uri", uri)).toString());
        assertEquals(uri, dart.activity.getContentResolver().getPersistedUriPermissions().get(0).getUri().toString());
        // A call without "uri" fails with INVALID_URI.
        assertEquals("INVALID_URI", dart.call("landatro/uri_permission", "persistUriPermission", Map.of()).code);
    }

    @Test
    public void stampsAndClearsTheSensitiveClip() {
        // The stamp is 0 while no sensitive clip is on the clipboard.
        assertEquals(0L, dart.call("landatro/clipboard", "clipboardStamp", null).value);
        dart.call("landatro/sensitive_clipboard", "copySensitiveText", Map.of("text", "pin 4711"));
        assertTrue((Long) dart.call("landatro/clipboard", "clipboardStamp", null).value > 0);
        // With no clearAfterMs given, the sensitive clip is gone after one minute and the stamp is
        // back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0L, dart.call("landatro/clipboard", "clipboardStamp", null).value);
    }

    @Test
    public void leavesAClipWhoseTextChanged() {
        dart.call("landatro/sensitive_clipboard", "copySensitiveText", Map.of("text", "pin 4711", "clearAfterMs", 1000));
        ClipboardManager clipboard = (ClipboardManager) dart.activity.getSystemService("clipboard");
        // The new clip keeps the same label but has different text.
        clipboard.setPrimaryClip(ClipData.newPlainText("LandaTro sensitive", "pin 0000"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(clipboard.getPrimaryClip() == null);
        // Only the text counts when clearing, so a changed clip survives its 1000 ms delay.
        assertEquals("pin 0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
