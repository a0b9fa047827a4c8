// Stand-in for CameraX's AudioSource (compiled name i0.d_2): g = state, j/k = callback executor and callback.
package i0;

import java.util.concurrent.Executor;

public class d_2 {
    public Enum g;
    public Executor j;
    public T3.l_2 k;
}
