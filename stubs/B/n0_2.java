// Stand-in for a CameraX camera-pipe request.
package B;

public class n0_2 {
}
