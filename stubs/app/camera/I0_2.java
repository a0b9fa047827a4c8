// Stand-in for a CameraX camera-pipe session interface.
package app.camera;

public interface I0_2 {
}
