// Stand-in for Media3's DefaultAudioSink statics (compiled name c2.z_2): p = release lock, q = release executor,
// r = pending releases.
package c2;

import java.util.concurrent.ExecutorService;

public final class z_2 {
    public static final Object p = new Object();
    public static ExecutorService q;
    public static int r;
}
