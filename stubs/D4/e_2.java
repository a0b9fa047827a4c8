// Stand-in for Play services' GoogleApiManager (compiled name D4.e_2): D = the lock, E = the instance, z = its
// handler; message 2 (an availability request, D4.I_2) is answered as available.
package D4;

import android.os.Handler;
import android.os.Looper;

public final class e_2 {
    public static final Object D = new Object();
    public static e_2 E = new e_2();
    public Handler z = new Handler(Looper.getMainLooper(), message -> {
        ((I_2) message.obj).c.a.o(null);
        return true;
    });
}
