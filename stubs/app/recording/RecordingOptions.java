// Stand-in for CameraX recording options.
package app.recording;

public class RecordingOptions {
}
