// Stand-in for CameraX camera-pipe CameraMetadata.
package app.metadata;

public interface CameraMetadata {
}
