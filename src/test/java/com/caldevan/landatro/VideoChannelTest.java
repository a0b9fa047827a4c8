/*
 * Exercises each method of the landatro/video channel against a small MP4 clip. start() copies the
 * clip into a temporary folder and grants a document URI for it through MediaHost. Every test
 * calls the channel through the shared Dart helper and compares the replies with args(...) maps.
 * The MediaHost shadows listed in @Config answer the platform media calls the channel makes.
 * Several tests rewrite the clip's header bytes in place to reach cases a plain file never hits.
 */
package com.caldevan.landatro;

import static com.caldevan.landatro.Dart.args;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.MethodCall;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video channel (PlatformCallRouter route 8) on a real MP4 served by the stand-in providers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaHost.Decoder.class, MediaHost.Extractor.class, MediaHost.Kernel.class, MediaHost.Disk.class})
public class VideoChannelTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    Dart dart;
    File clip;
    String uri;

    @Before
    public void start() throws Exception {
        dart = new Dart();
        clip = dir.newFile("clip.mp4");
        // The resource is copied out so that tests can rewrite its bytes, and so that the copy and
        // gallery calls have a real file path to work on.
        Files.copy(getClass().getResourceAsStream("/clip.mp4"), clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        uri = MediaHost.documents().grant(clip.getPath()).toString();
    }

    Dart.Reply call(String method, Object... keysAndValues) {
        // keysAndValues alternates keys and values, as in call("getVideoContentInfo", "uri", uri).
        return dart.call("landatro/video", method, args(keysAndValues));
    }

    String out(String name) {
        // Only a path is built here; creating the file is left to the channel.
        return new File(dir.getRoot(), name).getPath();
    }

    @Test
    public void picksOneOrSeveralVideosOrNone() throws Exception {
        // Each MediaHost.pick sets the documents the next picker returns. With no paths the picker
        // comes back empty, and pickVideoSaf answers success with null.
        MediaHost.pick(dart.activity, clip.getPath());
        assertEquals(uri, call("pickVideoSaf").value);
        File second = dir.newFile("second.mp4");
        MediaHost.pick(dart.activity, clip.getPath(), second.getPath());
        assertEquals(Arrays.asList(uri, MediaHost.documents().grant(second.getPath()).toString()), call("pickVideosSaf").value);
        MediaHost.pick(dart.activity);
        assertEquals("success null", call("pickVideoSaf").toString());
    }

    @Test
    public void takesListsAndReleasesGrants() {
        assertEquals(true, call("takePersistableVideoUriPermission", "uri", uri).value);
        assertEquals(Arrays.asList(uri), call("listPersistedVideoUriPermissions").value);
        assertEquals(true, call("releasePersistableVideoUriPermission", "uri", uri).value);
        // Release removes the grant, so the list is empty again.
        assertEquals(Arrays.asList(), call("listPersistedVideoUriPermissions").value);
    }

    @Test
    public void readsInfoAndMetadata() throws Exception {
        assertEquals(args("ok", true), call("checkVideoUriReadable", "uri", uri).value);
        assertEquals(args("durationMs", 2000L, "width", 96, "height", 64, "rotation", 0, "creationTimeMs", 1714558830000L, "displayName", "clip.mp4"),
                call("getVideoContentInfo", "uri", uri).value);
        // probeVideoUri takes a plain file path and reports only duration, size and rotation,
        // without creation time or display name.
        assertEquals(args("durationMs", 2000L, "width", 96, "height", 64, "rotation", 0), call("probeVideoUri", "uri", clip.getPath()).value);
        // With no creation time in its header (version 0 mvhd), MediaStore's date taken stands in; a gallery copy has none.
        byte[] bytes = Files.readAllBytes(clip.toPath());
        // Going 8 bytes past the start of the "mvhd" tag skips the tag and its version-and-flags
        // word, landing on the 32-bit creation time that is then zeroed.
        int created = new String(bytes, StandardCharsets.ISO_8859_1).indexOf("mvhd") + 8;
        Arrays.fill(bytes, created, created + 4, (byte) 0);
        Files.write(clip.toPath(), bytes);
        Object saved = ((Map<?, ?>) call("saveVideoToGallery", "srcPath", clip.getPath(), "displayName", "LandaTro_2.mp4").value).get("uri");
        // The copy saved from the edited clip has neither a header time nor a date taken, so
        // creationTimeMs is null, and the display name is the one it was saved under.
        assertEquals(args("durationMs", 2000L, "width", 96, "height", 64, "rotation", 0, "creationTimeMs", null, "displayName", "LandaTro_2.mp4"),
                call("getVideoContentInfo", "uri", saved).value);
    }

    @Test
    public void copiesAndExportsTheAudioTrack() throws Exception {
        assertEquals(out("copy.mp4"), call("copyContentUriToFile", "uri", uri, "outputPath", out("copy.mp4")).value);
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(new File(out("copy.mp4")).toPath()));
        assertEquals(out("audio.m4a"), call("exportContentUriAudioTrack", "uri", uri, "outputPath", out("audio.m4a")).value);
        try (RandomAccessFile file = new RandomAccessFile(clip, "r")) {
            // The exported audio file must equal the bytes of the entry at index 1 of the samples
            // that MediaHost.Mp4 parses from the same clip.
            assertArrayEquals(new MediaHost.Mp4(file.getFD()).samples.get(1), Files.readAllBytes(new File(out("audio.m4a")).toPath()));
        }
    }

    @Test
    public void makesAThumbnailAndFrames() {
        assertEquals(out("thumb.jpg"), call("generateVideoContentThumbnail", "uri", uri, "outputPath", out("thumb.jpg")).value);
        assertTrue(new File(out("thumb.jpg")).length() > 0);
        // Appending ".gone" names no file, so the call fails with THUMBNAIL_FAILED instead of
        // writing an image.
        assertEquals("THUMBNAIL_FAILED", call("generateVideoContentThumbnail", "uri", clip.getPath() + ".gone", "outputPath", out("no.jpg")).code);
        Map<?, ?> frames = (Map<?, ?>) call("generateVideoFrames", "pathOrUri", clip.getPath(), "endMs", 1000, "fps", 3.0, "maxSize", 48).value;
        // The expected steps are 1000/3 ms, truncated: 0, 333, 666 and 999, all within endMs 1000,
        // so four frames come back.
        assertEquals(Arrays.asList(0L, 333L, 666L, 999L), frames.get("timestampsMs"));
        assertEquals(4, ((List<?>) frames.get("frames")).size());
    }

    @Test
    public void savesToTheGalleryAndScansOnlyLandaTroRecordings() throws Exception {
        Map<?, ?> saved = (Map<?, ?>) call("saveVideoToGallery", "srcPath", clip.getPath(), "displayName", "LandaTro_1.mp4").value;
        assertEquals("inserted", saved.get("outcome"));
        // This second save, under a name without LandaTro, must not appear in the scan below.
        call("saveVideoToGallery", "srcPath", clip.getPath(), "displayName", "other.mp4");
        String path = (String) call("queryVideoUriDataPath", "uri", saved.get("uri")).value;
        assertTrue(path.endsWith("DCIM/LandaTro/LandaTro_1.mp4"));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(new File(path).toPath()));
        List<?> own = (List<?>) call("scanOwnGalleryRecordings").value;
        assertEquals(1, own.size());
        assertEquals("LandaTro_1.mp4", ((Map<?, ?>) own.get(0)).get("displayName"));
        // sizeBytes must equal the source clip's length, since the gallery copy is byte-identical.
        assertEquals(clip.length(), ((Map<?, ?>) own.get(0)).get("sizeBytes"));
    }

    @Test
    public void listsPublishesAndDeletesPendingVideos() throws Exception {
        // MediaHost.record leaves a pending video made from the clip and returns its URI.
        String pending = MediaHost.record(dart.activity, clip.getPath(), "rec.mp4").toString();
        List<?> listed = (List<?>) call("scanOwnPendingVideos").value;
        assertEquals(2000L, ((Map<?, ?>) listed.get(0)).get("durationMs"));
        assertEquals(true, call("publishPendingVideo", "uri", pending).value);
        // Publishing takes the video out of the pending list.
        assertEquals(Arrays.asList(), call("scanOwnPendingVideos").value);
        assertEquals(true, call("deletePendingVideo", "uri", pending).value);
        // The second delete finds nothing and answers false, not an error.
        assertEquals(false, call("deletePendingVideo", "uri", pending).value);
    }

    @Test
    public void patchesRotationMatricesAndLeavesOthersAlone() throws Exception {
        // Each angle is written and read back, and ending on 0 leaves the matrix unrotated before
        // the byte edit below.
        for (int degrees : new int[] {90, 180, 270, 0}) {
            assertEquals(true, call("patchMediaStoreVideoRotation", "uri", uri, "degrees", degrees).value);
            assertEquals(degrees, call("readVideoRotationFromTkhd", "uri", uri).value);
        }
        // A matrix scaled by w = 0.5 is no plain rotation.
        byte[] bytes = Files.readAllBytes(clip.toPath());
        // In tkhd the matrix starts 44 bytes after the tag, and its ninth entry w sits 32 bytes
        // in. Setting the top byte of w to 0x20 makes it 0x20000000, which is 0.5 in the format's
        // 2.30 fixed point.
        bytes[new String(bytes, StandardCharsets.ISO_8859_1).indexOf("tkhd") + 44 + 32] = 0x20;
        Files.write(clip.toPath(), bytes);
        assertEquals(false, call("patchMediaStoreVideoRotation", "uri", uri, "degrees", 90).value);
        // Refusing must leave the file untouched byte for byte, and the rotation read afterwards
        // gives null.
        assertArrayEquals(bytes, Files.readAllBytes(clip.toPath()));
        assertNull(call("readVideoRotationFromTkhd", "uri", uri).value);
    }

    @Test
    public void rejectsEachMissingArgument() {
        String[][] calls = {{"checkVideoUriReadable"}, {"copyContentUriToFile", "uri"}, {"copyContentUriToFile", "outputPath"},
                {"deletePendingVideo"}, {"exportContentUriAudioTrack", "uri"}, {"exportContentUriAudioTrack", "outputPath"},
                {"generateVideoContentThumbnail", "uri"}, {"generateVideoContentThumbnail", "outputPath"}, {"generateVideoFrames"},
                {"getVideoContentInfo"}, {"patchMediaStoreVideoRotation", "uri"}, {"patchMediaStoreVideoRotation", "degrees"},
                {"probeVideoUri"}, {"publishPendingVideo"}, {"queryVideoUriDataPath"}, {"readVideoRotationFromTkhd"},
                {"releasePersistableVideoUriPermission"}, {"saveVideoToGallery", "displayName"}, {"takePersistableVideoUriPermission"}};
        for (String[] c : calls) {
            // Each entry is a method and the one argument it gets, so its other required argument
            // is missing. degrees gets 90, any other key gets the clip's URI, and a single-name
            // entry sends no arguments at all.
            Map<String, Object> given = c.length > 1 ? args(c[1], c[1].equals("degrees") ? (Object) 90 : uri) : args();
            // The assertion message holds the method and map, so a failure shows which case broke.
            assertEquals(c[0] + " " + given, "INVALID_ARG", dart.call("landatro/video", c[0], given).code);
        }
    }

    @Test
    public void reportsMissingRevokedAndUnwritableUris() {
        // Granting a path in the temporary folder that was never created gives a URI with nothing
        // behind it.
        String missing = MediaHost.documents().grant(out("gone.mp4")).toString();
        // checkVideoUriReadable answers success and carries the code inside its map, while the
        // other methods fail with it as the error code.
        assertEquals("URI_NOT_FOUND", ((Map<?, ?>) call("checkVideoUriReadable", "uri", missing).value).get("code"));
        assertEquals("URI_NOT_FOUND", call("copyContentUriToFile", "uri", missing, "outputPath", out("a.mp4")).code);
        assertEquals("URI_NOT_FOUND", call("exportContentUriAudioTrack", "uri", missing, "outputPath", out("a.m4a")).code);
        // The missing no/ directory makes the write fail after the URI opened, which yields
        // COPY_FAILED and EXPORT_FAILED instead of a URI error.
        assertEquals("COPY_FAILED", call("copyContentUriToFile", "uri", uri, "outputPath", out("no/a.mp4")).code);
        assertEquals("EXPORT_FAILED", call("exportContentUriAudioTrack", "uri", uri, "outputPath", out("no/a.m4a")).code);
        // After revoking, the URI that worked above reports URI_REVOKED, not URI_NOT_FOUND.
        MediaHost.documents().revoke(uri);
        assertEquals("URI_REVOKED", ((Map<?, ?>) call("checkVideoUriReadable", "uri", uri).value).get("code"));
        assertEquals("URI_REVOKED", call("copyContentUriToFile", "uri", uri, "outputPath", out("a.mp4")).code);
        assertEquals("URI_REVOKED", call("exportContentUriAudioTrack", "uri", uri, "outputPath", out("a.m4a")).code);
    }

    @Test
    public void refusesASecondPickerWhileOneIsOpen() {
        // This picker is sent straight to the messenger with no pick set, so it stays open for the
        // rest of the test.
        dart.messenger.send("landatro/video", new MethodCall("pickVideoSaf", null), new Dart.Reply());
        assertEquals("PICKER_BUSY", call("pickVideosSaf").code);
        // The busy state also blocks the document picker channel, so only one picker of either
        // kind can be open.
        assertEquals("PICKER_BUSY", dart.call("landatro/document_picker", "pickBlinkDocument", args("kind", "marker")).code);
    }
}
