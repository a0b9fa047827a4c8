// Stand-in for CameraX's VideoProfileProxy (compiled name O.j_2).
package O;

public class j_2 {
}
