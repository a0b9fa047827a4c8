// Stand-in for CameraX's Timebase (compiled name O.c1_2).
package O;

public class c1_2 {
}
