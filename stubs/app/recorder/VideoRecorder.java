// Stand-in for CameraX's Recorder: state, encoder operation and executor.
package app.recorder;

import app.camera.PendingOperation;

import java.util.concurrent.Executor;

public class VideoRecorder {
    public Object state;
    public PendingOperation encoderOperation;
    public Executor executor;
}
