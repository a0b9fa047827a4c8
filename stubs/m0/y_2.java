// Stand-in for CameraX video's encoder controller (compiled name m0.y_2): l = its encoder.
package m0;

public class y_2 {
    public A_2 l;
}
