// Stand-in for a CameraX element released on completion.
package O;

public interface i0_2 {
    void b();
}
