// Stand-in for a CameraX camera-pipe graph owner.
package y;

public class Q1 {
    public B.y_2 a;
}
