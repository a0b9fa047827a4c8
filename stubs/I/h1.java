// Stand-in for CameraX's ZoomState (compiled name I.h1): e() = the linear zoom.
package I;

public interface h1 {
    float e();
}
