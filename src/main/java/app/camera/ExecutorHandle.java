package app.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * Handle that picks its job by kind. As RecordingForegroundService.activeRecorder, stop() runs
 * the target on the main thread.
 */
public final class ExecutorHandle {
    public final int kind;
    public final Object target;

    public ExecutorHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void stop() {
        new Handler(Looper.getMainLooper()).post((Runnable) this.target);
    }
}
