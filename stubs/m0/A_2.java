// Stand-in for CameraX video's EncoderImpl (compiled name m0.A_2): v = state, a = tag, f = input, e = codec,
// D/s/C = flags; i() sets the state.
package m0;

import android.media.MediaCodec;

public class A_2 {
    public w_2 v;
    public String a;
    public Object f;
    public MediaCodec e;
    public boolean D;
    public boolean s;
    public boolean C;

    public void i(w_2 state) {
        v = state;
    }

    public void f() {
    }

    public void h() {
    }

    public void k() {
    }

    public void e() {
    }
}
