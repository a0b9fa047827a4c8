// Stand-in for CameraX DynamicRange (compiled name I.L_2).
package I;

public class L_2 {
}
