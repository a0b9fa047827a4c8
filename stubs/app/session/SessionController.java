// Stand-in for a CameraX recording session controller.
package app.session;

import java.util.concurrent.atomic.AtomicReference;

public class SessionController {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public Object config;

    public Object evaluate(app.recording.RecordingOptions options, Object config, int attempt) {
        return options;
    }
}
