// Stand-in for CameraX's camera info (compiled name O.G_2): h() = its id.
package O;

public abstract class G_2 implements I.v_2 {
    public abstract String h();
}
