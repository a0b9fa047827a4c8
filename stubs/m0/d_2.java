// Stand-in for CameraX's VideoEncoderDataSpace (compiled name m0.d_2): d = unspecified, f = BT.709 limited.
package m0;

public class d_2 {
    public static final d_2 d = new d_2();
    public static final d_2 f = new d_2();
}
