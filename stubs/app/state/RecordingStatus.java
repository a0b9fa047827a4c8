// Stand-in for CameraX's recording status: the audio amplitude.
package app.state;

public class RecordingStatus {
    public double audioAmplitude;
}
