// Stand-in for a CameraX camera-pipe session holding its completion deferred.
package app.camera;

public class S1_2 implements I0_2 {
    public g7.p0_2 b;
}
