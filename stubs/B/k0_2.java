// Stand-in for CameraX's image data (compiled name B.k0_2).
package B;

public class k0_2 {
}
