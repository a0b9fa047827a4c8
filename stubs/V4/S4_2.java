// Stand-in for CameraX's Threads (compiled name V4.S4_2): b() = isMainThread.
package V4;

import android.os.Looper;

public final class S4_2 {
    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
