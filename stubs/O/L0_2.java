// Stand-in for CameraX's DefaultSurfaceProcessor node (compiled name O.L0_2).
package O;

public class L0_2 extends K0_2 {
}
