// Stand-in for CameraX's Logger.
package app.util;

import android.util.Log;

public final class LogUtil {
    public static boolean debug(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean log(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
