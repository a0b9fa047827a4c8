package app.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * Handle that picks its job by kind. As RecordingForegroundService.activeRecorder, stop() runs
 * the target on the main thread.
 */
public final class ExecutorHandle implements T6.a_2 {
    public final int kind;
    public final Object target;

    public ExecutorHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void stop() {
        new Handler(Looper.getMainLooper()).post((Runnable) this.target);
    }

    /** Kind 8 (WearEngineChannel.p2pClient): creates the channel's P2pClient. */
    @Override
    public final Object a() {
        return com.huawei.wearengine.HiWear.getP2pClient(((app.landatro.channel.WearEngineChannel) this.target).context);
    }
}
