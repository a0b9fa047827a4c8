// Stand-in for CameraX camera-pipe's renderer factory (compiled name y.i_2).
package y;

import java.util.Map;

public interface i_2 {
    Object a(int mode, O.Q0_2 state, boolean flag, t.C_2 options, Object extra, Map first, Map second);
}
