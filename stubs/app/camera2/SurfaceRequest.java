// Stand-in for CameraX's SurfaceRequest.
package app.camera2;

public class SurfaceRequest {
}
