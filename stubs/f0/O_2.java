// Stand-in for CameraX's Recorder (compiled name f0.O_2).
package f0;

import java.util.concurrent.Executor;

public class O_2 {
    public D.e_2 e0;
    public Object e;
    public Executor d;
    public Executor c;
    public Object E;
    public Object v;
    public boolean m0_3;
    public m0.c_2 f0_3;

    public boolean s() {
        return false;
    }

    public static Object o(Object mediaSpec) {
        return mediaSpec;
    }
}
