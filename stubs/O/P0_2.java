// Stand-in for a CameraX state holder (compiled name O.P0_2): c() = whether it is active.
package O;

public interface P0_2 {
    boolean c();
}
