// Stand-in for a CameraX Recorder builder setting.
package app.media.recording;

public class RecordingSettings {
    public int primaryValue;
    public int secondaryValue;
}
