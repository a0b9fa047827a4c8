// Stand-in for CameraX video's state observable (compiled name m0.v_2): a = observers with executors, b = state.
package m0;

import java.util.Map;

public class v_2 {
    public Map a;
    public h0.c_2 b;
}
