// Stand-in for a CameraX camera-pipe camera error value (a = error code).
package B;

public class i_2 {
    public int a;
}
