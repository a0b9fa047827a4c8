// Stand-in for CameraX SurfaceRequest.TransformationInfoListener.
package app.camera2;

public interface TransformationInfoListener {
    void onTransformationInfo(TransformationInfo info);
}
