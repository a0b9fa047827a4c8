// Stand-in for CameraX SurfaceRequest; camera is the camera it is for.
package app.camera2;

public class SurfaceTarget {
    public Camera camera;

    public static class Camera {
        public boolean yuv;

        public boolean supportsYuv() {
            return yuv;
        }
    }
}
