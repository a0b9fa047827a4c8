// Stand-in for CameraX camera-pipe CameraProperties.
package app.device;

public class CameraProperties {
    public app.metadata.CameraMetadata metadata;
}
