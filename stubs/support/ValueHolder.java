// Stand-in for Media3 MediaMetricsListener.PendingFormatUpdate (and an event code with its value).
package support;

public class ValueHolder {
    public final Object value;
    public final int code;
    public final String sessionId;

    public ValueHolder(Object value, int code, String sessionId) {
        this.value = value;
        this.code = code;
        this.sessionId = sessionId;
    }
}
