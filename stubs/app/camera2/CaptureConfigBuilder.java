// Stand-in for CameraX ImageCapture.Builder with its option bundle.
package app.camera2;

public class CaptureConfigBuilder {
    public final pipeline.MutableOptions mutableOptions = new pipeline.MutableOptions();

    public CaptureConfigBuilder(int kind) {}
}
