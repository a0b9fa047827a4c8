// Stand-in for CameraX's capture result (compiled name t.x_2).
package t;

public class x_2 {
}
