// Stand-in for a library logger's level check: whether android.util.Log logs the tag at that level.
package common;

import android.util.Log;

public final class LogUtil {
    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
