// Stand-in for a CameraX camera-pipe active camera.
package app.camera;

public class d_2 {
}
