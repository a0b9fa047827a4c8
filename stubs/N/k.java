// Stand-in for CameraX's capture value (compiled name N.k).
package N;

public class k {
}
