// Stand-in for Media3's FileTypes: the file type (the table index) from a MIME type or a URI's file
// extension, -1 when unknown.
package common;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;

public final class MimeDetector {
    /**
     * Each file type maps to one MIME type and one extension here. Media3 also maps aliases, such
     * as video/webm and .webm to Matroska, so those give -1 in this stub.
     */
    private static final String[] MIME_TYPES = {"audio/ac3", "audio/ac4", "audio/mp4a-latm", "audio/3gpp",
            "audio/flac", "video/x-flv", "video/x-matroska", "audio/mpeg", "video/mp4", "audio/ogg",
            "video/mp2p", "video/mp2t", "audio/wav", "text/vtt", "image/jpeg", "audio/midi", "video/x-msvideo",
            "image/png", "image/webp", "image/bmp", "image/heif", "image/avif"};
    private static final String[] EXTENSIONS = {".ac3", ".ac4", ".aac", ".amr", ".flac", ".flv", ".mkv",
            ".mp3", ".mp4", ".ogg", ".ps", ".ts", ".wav", ".vtt", ".jpg", ".mid", ".avi", ".png", ".webp",
            ".bmp", ".heic", ".avif"};

    public static int fromMimeType(String mimeType) {
        return mimeType == null ? -1 : Arrays.asList(MIME_TYPES).indexOf(mimeType.toLowerCase(Locale.ROOT));
    }

    public static int fromUri(Uri uri) {
        String name = uri.getLastPathSegment();
        for (int i = 0; name != null && i < EXTENSIONS.length; i++) {
            if (name.endsWith(EXTENSIONS[i])) {
                return i;
            }
        }
        return -1;
    }
}
