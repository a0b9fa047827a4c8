/*
 * Tests the cast channel end to end under Robolectric. Each test drives "landatro/cast" through
 * the Dart helper to start the local HTTP server and prepare a source, which comes back as a
 * /media/<id> path. It then speaks raw HTTP/1.0 to that path over a loopback socket and checks the
 * status line, headers and body bytes. "start" supplies the port, so it must run before any fetch.
 * ffmpegArgs looks the prepared id up in MediaServer.sources to read the FFmpeg command line
 * without playing it. The last tests cover the foreground-service intents, the remote-open
 * handshake and the channel's error replies.
 */
package com.caldevan.landatro;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaFormat;

import app.cast.MediaServer;
import app.cast.TranscodeSource;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * JUnit builds a new test instance for each test, so every test gets its own MainActivity and
     * channels from this constructor.
     */
    private final Dart dart = new Dart();

    private Dart.Reply cast(String method, Object arguments) {
        // Dart.call runs the main looper until the reply comes, for 10 s at most, and returns null
        // otherwise, so a missing answer surfaces as a NullPointerException where a caller reads
        // .value.
        return dart.call("landatro/cast", method, arguments);
    }

    /** The test clip (H.264 and AAC), copied to a file. */
    private File video() throws Exception {
        File file = new File(dir.getRoot(), "v.mp4");
        // Files.copy throws if v.mp4 already exists, so each test may call video() only once; the
        // rule gives each test a fresh folder.
        Files.copy(getClass().getResourceAsStream("/clip.mp4"), file.toPath());
        return file;
    }

    /** Prepares the source and returns its /media/<id> path. */
    private String prepare(Map<String, Object> arguments) {
        // Only the "path" entry of the success map is read; an error reply carries its details in
        // value, and the cast or get fails here.
        return (String) ((Map<?, ?>) cast("prepare", arguments).value).get("path");
    }

    /** The FFmpeg arguments prepared for a stream. */
    private String ffmpegArgs(Map<String, Object> arguments) {
        // substring(7) drops "/media/", which is 7 characters, and leaves the key of
        // MediaServer.sources. The cast to TranscodeSource means this helper fits only streamed
        // preparations, not "stream": false ones.
        return String.join(" ", ((TranscodeSource) MediaServer.sources.get(prepare(arguments).substring(7))).args);
    }

    /** One request to the server; the whole response, its bytes as ISO-8859-1 characters. */
    private static String fetch(int port, String method, String path, String range) throws Exception {
        // readAllBytes reads to end of stream, so the server must close the connection after the
        // response; the 10 s read timeout turns a hang into a SocketTimeoutException.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            socket.setSoTimeout(10_000);
            // The request is the request line, an optional Range header and the blank line that
            // ends the headers.
            socket.getOutputStream().write((method + " " + path + " HTTP/1.0\r\n"
                    + (range != null ? "Range: " + range + "\r\n" : "") + "\r\n").getBytes(ISO_8859_1));
            // ISO-8859-1 maps each byte to exactly one char, so binary bodies compare byte for
            // byte and a string's length equals its byte count.
            return new String(socket.getInputStream().readAllBytes(), ISO_8859_1);
        }
    }

    @Test
    public void servesFileWholeAndByRange() throws Exception {
        File file = video();
        String body = new String(Files.readAllBytes(file.toPath()), ISO_8859_1);
        int port = (Integer) cast("start", null).value;
        // "stream": false serves the file as it is, which is why the reply reports it as seekable.
        Map<?, ?> prepared = (Map<?, ?>) cast("prepare", Map.of("source", Map.of("path", file.getPath()), "stream", false)).value;
        String path = (String) prepared.get("path");
        // The id is exactly 32 lowercase hex digits.
        assertTrue(path.matches("/media/[0-9a-f]{32}"));
        assertEquals(true, prepared.get("seekable"));
        String whole = fetch(port, "GET", path, null);
        assertTrue(whole.startsWith("HTTP/1.0 200 OK\r\n"));
        assertTrue(whole.contains("\r\nContent-Length: " + body.length() + "\r\n"));
        // The body follows the first blank line, and endsWith checks that it matches the file
        // exactly.
        assertTrue(whole.endsWith("\r\n\r\n" + body));
        // HTTP ranges are inclusive: bytes=10-19 is ten bytes, the same as substring(10, 20).
        String part = fetch(port, "GET", path, "bytes=10-19");
        assertTrue(part.startsWith("HTTP/1.0 206 Partial Content\r\n"));
        assertTrue(part.contains("\r\nContent-Range: bytes 10-19/" + body.length() + "\r\n"));
        assertTrue(part.endsWith("\r\n\r\n" + body.substring(10, 20)));
    }

    @Test
    public void headSendsHeadersOnly() throws Exception {
        File file = video();
        int port = (Integer) cast("start", null).value;
        // A HEAD request on a plain file sends the full Content-Length and the file's DLNA op
        // flags, but no body.
        String head = fetch(port, "HEAD", prepare(Map.of("source", Map.of("path", file.getPath()), "stream", false)), null);
        assertTrue(head.contains("\r\nContent-Length: " + file.length() + "\r\n"));
        assertTrue(head.contains("\r\ncontentFeatures.dlna.org: DLNA.ORG_OP=01;"));
        assertTrue(head.endsWith("\r\n\r\n"));
        // Giving a tier without "stream": false prepares a transcoded stream. Its length is
        // unknown, so it has no Content-Length and carries different op flags.
        String stream = fetch(port, "HEAD", prepare(Map.of("source", Map.of("path", file.getPath()), "tier", "original")), null);
        assertTrue(stream.startsWith("HTTP/1.0 200 OK\r\n"));
        assertTrue(stream.contains("\r\ncontentFeatures.dlna.org: DLNA.ORG_OP=00;"));
        assertFalse(stream.contains("Content-Length"));
        assertTrue(stream.endsWith("\r\n\r\n"));
    }

    @Test
    public void unknownAndStoppedIdsGet404() throws Exception {
        int port = (Integer) cast("start", null).value;
        // A path that does not exist still gets a prepared path, and a 404 for it only shows up
        // after the restart.
        String path = prepare(Map.of("source", Map.of("path", "/nowhere.mp4"), "stream", false));
        // "/media/0123" was never prepared.
        assertTrue(fetch(port, "GET", "/media/0123", null).startsWith("HTTP/1.0 404 Not Found\r\n"));
        // stop answers success with a null value. The restart below must not revive ids prepared
        // before the stop.
        assertNull(cast("stop", null).value);
        // The port is read again because a restarted server may listen elsewhere.
        port = (Integer) cast("start", null).value;
        assertTrue(fetch(port, "GET", path, null).startsWith("HTTP/1.0 404 Not Found\r\n"));
    }

    @Test
    public void transcodesCopyTierThroughFfmpeg() throws Exception {
        File file = video();
        int port = (Integer) cast("start", null).value;
        Map<?, ?> prepared = (Map<?, ?>) cast("prepare", Map.of("source", Map.of("path", file.getPath()), "tier", "original")).value;
        // The copy tier's output is produced while it is being served, so it is not seekable and
        // has no Content-Length.
        assertEquals(false, prepared.get("seekable"));
        String response = fetch(port, "GET", (String) prepared.get("path"), null);
        assertTrue(response.startsWith("HTTP/1.0 200 OK\r\n"));
        assertFalse(response.contains("Content-Length"));
        String mp4 = response.substring(response.indexOf("\r\n\r\n") + 4);
        // An MP4 file starts with a 4-byte box size followed by the box type "ftyp". A "moof" box
        // shows fragmented output, which can be written to a pipe without seeking back.
        assertEquals("ftyp", mp4.substring(4, 8));
        assertTrue(mp4.contains("moof"));
        // A finished FFmpeg leaves its output alone: no empty file stands where the pipe was.
        Thread.sleep(500);
        // The cache dir is expected to be empty; the sleep gives the finished process time to
        // remove its pipe.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
    }

    @Test
    public void failedTranscodeEndsTheResponse() throws Exception {
        // The smooth tier's default h264_mediacodec decoder exists only on a phone: FFmpeg fails.
        File file = video();
        int port = (Integer) cast("start", null).value;
        // With no tier given, prepare uses the smooth tier. The 200 status and headers go out
        // before FFmpeg fails, so the response ends with an empty body.
        String response = fetch(port, "GET", prepare(Map.of("source", Map.of("path", file.getPath()))), null);
        assertTrue(response.startsWith("HTTP/1.0 200 OK\r\n"));
        assertTrue(response.endsWith("\r\n\r\n"));
    }

    @Test
    public void setForegroundStartsAndDismissesCastService() {
        // Turning foreground on starts CastForegroundService with the START action and the
        // renderer extra; turning it off sends DISMISS to the same service.
        cast("setForeground", Map.of("on", true, "renderer", "客厅电视"));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.caldevan.landatro.cast.START", start.getAction());
        assertEquals("客厅电视", start.getStringExtra("renderer"));
        assertEquals("com.caldevan.landatro.cast.CastForegroundService", start.getComponent().getClassName());
        cast("setForeground", Map.of("on", false));
        assertEquals("com.caldevan.landatro.cast.DISMISS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void openRemoteWaitsForReady() {
        // The OPEN_REMOTE launch intent is held back until Dart calls "ready" on
        // landatro/remote_open. A later onNewIntent is passed on at once, so received grows to
        // two.
        Dart cold = new Dart(new Intent("com.caldevan.landatro.cast.OPEN_REMOTE"));
        assertTrue(cold.received.isEmpty());
        cold.call("landatro/remote_open", "ready", null);
        assertEquals(List.of("landatro/remote_open openRemote null"), cold.received);
        cold.activity.onNewIntent(new Intent("com.caldevan.landatro.cast.OPEN_REMOTE"));
        assertEquals(2, cold.received.size());
    }

    @Test
    public void suffixAndOverlongRangesAreClamped() throws Exception {
        File file = video();
        String body = new String(Files.readAllBytes(file.toPath()), ISO_8859_1);
        int n = body.length();
        int port = (Integer) cast("start", null).value;
        String path = prepare(Map.of("source", Map.of("path", file.getPath()), "stream", false));
        // A suffix range counts from the end. With n = 1000, bytes=-10 gives 990-999/1000.
        String tail = fetch(port, "GET", path, "bytes=-10");
        assertTrue(tail.contains("\r\nContent-Range: bytes " + (n - 10) + "-" + (n - 1) + "/" + n + "\r\n"));
        assertTrue(tail.endsWith("\r\n\r\n" + body.substring(n - 10)));
        // A suffix longer than the file is clamped to the whole file, 0 to n-1, and an end past
        // the file is clamped to n-1.
        assertTrue(fetch(port, "GET", path, "bytes=-99999999").contains("\r\nContent-Range: bytes 0-" + (n - 1) + "/" + n + "\r\n"));
        String rest = fetch(port, "GET", path, "bytes=5-99999999");
        assertTrue(rest.contains("\r\nContent-Range: bytes 5-" + (n - 1) + "/" + n + "\r\n"));
        assertTrue(rest.endsWith("\r\n\r\n" + body.substring(5)));
    }

    @Test
    public void speedIsClampedToHalfAndThree() {
        // Start 10 and end 70 make a 60 s span. Speed 5 is clamped to 3, so -t is 60/3 = 20 and
        // video pts are divided by 3. The audio tempo is split into 2.0 × 1.500 = 3.
        String fast = ffmpegArgs(Map.of("source", Map.of("path", "/v.mp4"), "start", 10, "end", 70, "speed", 5));
        assertTrue(fast.contains(" -t 20.000 -vf scale=-2:720,setpts=PTS/3.000 "));
        assertTrue(fast.contains(" -af atempo=2.0,atempo=1.500 "));
        // Speed 0.1 is clamped to 0.5, so -t is 60/0.5 = 120 and a single atempo of 0.5 is enough.
        String slow = ffmpegArgs(Map.of("source", Map.of("path", "/v.mp4"), "start", 10, "end", 70, "speed", 0.1));
        assertTrue(slow.contains(" -t 120.000 -vf scale=-2:720,setpts=PTS/0.500 "));
        assertTrue(slow.contains(" -af atempo=0.500 "));
        // The copy tier plays at the source's speed, so it keeps the whole span.
        assertTrue(ffmpegArgs(Map.of("source", Map.of("path", "/v.mp4"), "tier", "original", "start", 10, "end", 70, "speed", 2))
                .contains(" -t 60.000 -c copy "));
    }

    @Test
    public void smoothTierArgsForHevcAndLibx264() {
        // Registering a shadow HEVC track makes the extractor report video/hevc for /hevc.mp4. The
        // smooth tier then decodes with hevc_mediacodec, and the copy tier keeps the stream and
        // tags it hvc1.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("/hevc.mp4"), MediaFormat.createVideoFormat("video/hevc", 640, 360), new byte[0]);
        assertTrue(ffmpegArgs(Map.of("source", Map.of("path", "/hevc.mp4")))
                .contains("-c:v hevc_mediacodec -ss 0.000 -i /hevc.mp4 -vf scale=-2:720 -r 30 -c:v h264_mediacodec -b:v 4M "));
        assertTrue(ffmpegArgs(Map.of("source", Map.of("path", "/hevc.mp4"), "tier", "original"))
                .contains(" -i /hevc.mp4 -c copy -tag:v hvc1 -movflags "));
        // videoEncoder changes only the encoder and adds libx264's preset and tune flags. A path
        // with no registered track still gets the h264_mediacodec decoder.
        assertTrue(ffmpegArgs(Map.of("source", Map.of("path", "/v.mp4"), "videoEncoder", "libx264"))
                .contains("-c:v h264_mediacodec -ss 0.000 -i /v.mp4 -vf scale=-2:720 -r 30 -c:v libx264 -preset ultrafast -tune zerolatency -b:v 4M "));
    }

    @Test
    public void lanPrefixBitsAndLocalAddressAnswerAndChannelErrorsReply() throws Exception {
        // lanPrefixBits answers a list, and localAddressTowards loopback answers loopback. prepare
        // with no source fails with CAST_FAILED, and an unknown method is notImplemented.
        assertTrue(cast("lanPrefixBits", null).value instanceof List);
        assertEquals("127.0.0.1", cast("localAddressTowards", Map.of("ip", "127.0.0.1")).value);
        assertEquals("CAST_FAILED", cast("prepare", Map.of()).code);
        assertEquals("notImplemented", cast("nothing", null).kind);
    }
}
