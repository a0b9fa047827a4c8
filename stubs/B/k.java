// Stand-in for CameraX camera-pipe CameraGraph.Config.
package B;

public class k {
}
