// Stand-in for Media3 MediaFormatUtil.
package app.media;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public class FormatUtils {
    public static float getFloat(MediaFormat format, String key, float defaultValue) {
        return format.containsKey(key) ? format.getFloat(key) : defaultValue;
    }

    /**
     * Copies only the mime type, unlike Media3's fuller conversion.
     */
    public static Format toFormat(MediaFormat mediaFormat) {
        Format format = new Format();
        format.sampleMimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
        return format;
    }
}
