// Stand-in for a CameraX camera-pipe camera state interface.
package app.camera;

public interface B1_2 {
}
