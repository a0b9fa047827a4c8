// Stand-in for a CameraX active state (compiled name O.Q0_2): h = its mode.
package O;

public class Q0_2 {
    public int h;
}
