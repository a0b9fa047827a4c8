// Stand-in for CameraX's EncoderImpl: errors, its time source and executor.
package encoder;

import java.util.concurrent.Executor;

public class EncoderImpl {
    public TimeProvider timeProvider;
    public Executor executor;

    public void handleError(String message, int type, Throwable cause) {
    }

    public interface TimeProvider {
        long uptimeUs();
    }
}
