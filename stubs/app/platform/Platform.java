// Stand-in for OkHttp Platform logging.
package app.platform;

public class Platform {
    public static final Platform current = new Platform();

    /**
     * Drops the throwable, which OkHttp's Platform logs along with the message.
     */
    public void log(String message, int level, Throwable t) {
        android.util.Log.println(level, "OkHttp", message);
    }
}
