// Stand-in for a CameraX camera-pipe holder of a deque.
package app.camera;

public class e2_2 {
    public Object f;
}
