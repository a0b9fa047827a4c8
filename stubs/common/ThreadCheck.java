// Stand-in for CameraX Threads.checkMainThread.
package common;

import android.os.Looper;

public final class ThreadCheck {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
