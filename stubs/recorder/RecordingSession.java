// Stand-in for CameraX's Recorder.RecordingRecord.
package recorder;

public interface RecordingSession {
}
