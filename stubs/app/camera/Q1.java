// Stand-in for a CameraX camera-pipe camera state value.
package app.camera;

public class Q1 {
    public final d_2 camera;

    public Q1(d_2 camera) {
        this.camera = camera;
    }
}
