// Stand-in for CameraX ImageCaptureConfig.
package pipeline;

public class StillCaptureSettings {
    public static final app.config.Option CAPTURE_MODE = new app.config.Option("camerax.core.imageCapture.captureMode", Integer.class, null);
    public final OptionsSnapshot options;

    public StillCaptureSettings(OptionsSnapshot options) {
        this.options = options;
    }
}
