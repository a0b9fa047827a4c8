// Stand-in for Play Core's logger (tag), also a billing request tag holder.
package logging;

import android.util.Log;

public class Logger {
    public String tag;

    public static void log(String tag, String message, Object[] args) {
        Log.e(tag, String.format(message, args));
    }
}
