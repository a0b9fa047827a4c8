// Stand-in for CameraX's Logger (compiled name V4.e0_2): c(level, tag) = whether that level is logged for the
// tag; b(tag) = whether warnings are.
package V4;

import android.util.Log;

public final class e0_2 {
    public static boolean c(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean b(String tag) {
        return Log.isLoggable(tag, Log.WARN);
    }
}
