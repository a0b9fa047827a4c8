// Stand-in for a CameraX camera-pipe adapter holding its state holder.
package app.camera;

public class P1_2 {
    public D.a_2 e;
}
