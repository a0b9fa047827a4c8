// Stand-in for CameraX camera-pipe FrameMetadata.
package app.camera;

public interface s_2 {
    Object c(android.hardware.camera2.CaptureResult.Key key);
}
