// Stand-in for CameraX's Recorder start-recording step: input, output and recorder.
package app.recorder;

import app.input.RecordingInput;
import app.output.RecordingOutput;

public class RecordingTask {
    public boolean closed;
    public RecordingInput input;
    public RecordingOutput output;
    public VideoRecorder recorder;
}
