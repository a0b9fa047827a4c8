// Stand-in for CameraX CameraInfo.
package app.camera2;

public interface CameraInfoApi {
}
