// Stand-in for a Media3 muxer util class.
package app.media;

public class MediaUtil {
    public static final String TAG = "MediaUtil";
}
