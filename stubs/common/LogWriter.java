// Stand-in for the CameraX Logger.
package common;

public final class LogWriter {
    public static void log(int level, String tag) {
        android.util.Log.println(level, tag, "");
    }
}
