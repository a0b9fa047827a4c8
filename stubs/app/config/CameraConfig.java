// Stand-in for a CameraX camera-pipe config holder.
package app.config;

public class CameraConfig {
    public static app.capture.CameraInfoHolder defaultInfo;
}
