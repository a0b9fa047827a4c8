// Stand-in for a CameraX camera-pipe callback.
package B;

public class J_2 {
}
