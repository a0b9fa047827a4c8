// Stand-in for a CameraX camera-pipe extension metadata interface.
package B;

public interface s0_2 {
}
