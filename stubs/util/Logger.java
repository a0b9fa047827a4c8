// Stand-in for CameraX's Logger.
package util;

import android.util.Log;

public final class Logger {
    public static boolean log(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
