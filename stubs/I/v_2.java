// Stand-in for CameraX's CameraInfo (compiled name I.v_2): n() = its state.
package I;

public interface v_2 {
    androidx.lifecycle.C_2 n();
}
