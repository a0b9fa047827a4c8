// Stand-in for the CameraX camera-pipe UnsafeWrapper interface (f0 = unwrapAs).
package B;

public interface V_2 {
    Object f0(U6.d_2 type);
}
