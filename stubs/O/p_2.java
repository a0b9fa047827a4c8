// Stand-in for CameraX's capture-result sink (compiled name O.p_2).
package O;

public interface p_2 {
    void b(Object data, t.x_2 result);

    void c(Object data, N.k value);
}
