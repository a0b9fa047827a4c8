// Stand-in for CameraX SurfaceRequest.TransformationInfo.
package app.camera2;

public class TransformationInfo {
    public boolean cameraTransform;
}
