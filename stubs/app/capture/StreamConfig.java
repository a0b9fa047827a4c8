// Stand-in for CameraX camera-pipe stream config with its output spec.
package app.capture;

public class StreamConfig {
    public android.hardware.camera2.params.OutputConfiguration spec;
}
