// Stand-in for CameraX's EncoderImpl.
package app.encoder;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class MediaEncoder {
    public final Set<Object> activeBuffers = new HashSet<>();
    public final Set<Object> releaseCompleters = new HashSet<>();
    public final Object lock = new Object();
    public State state = State.CONFIGURED;
    public String tag;
    public EncoderCallback callback;
    public Executor callbackExecutor;

    /**
     * Empty here; CameraX's encoder reports the error to its callback.
     */
    public void handleError(String message, int type, Throwable cause) {
    }

    public enum State {
        CONFIGURED
    }
}
