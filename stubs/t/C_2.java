// Stand-in for CameraX camera-pipe session options (compiled name t.C_2).
package t;

public class C_2 {
}
