// Stand-in for CameraX's SurfaceRequest (compiled name I.c1_2): h.b = its future, c = dynamic range,
// b = size, d = frame rate range.
package I;

import android.util.Range;
import android.util.Size;

import java.util.concurrent.Future;

public class c1_2 {
    public Completion h;
    public I.L_2 c;
    public Size b;
    public Range d;

    public static class Completion {
        public Future b;
    }
}
