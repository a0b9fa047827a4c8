// Stand-in for Play services' GoogleApiManager (compiled name D4.e_2): D = the lock, E = the instance (none
// here, as there are no Play services), z = its handler.
package D4;

import android.os.Handler;

public final class e_2 {
    public static final Object D = new Object();
    public static e_2 E;
    public Handler z;
}
