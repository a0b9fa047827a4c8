package app.camera;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

/**
 * Handle that picks its job by kind. As RecordingForegroundService.activeRecorder, stop() runs
 * the target on the main thread.
 */
public final class ExecutorHandle implements Function0 {
    public final int kind;
    public final Object target;

    public ExecutorHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void stop() {
        new Handler(Looper.getMainLooper()).post((Runnable) this.target);
    }

    /**
     * Kind 8 (WearEngineChannel.p2pClient): creates the channel's P2pClient for the watch app of the
     * peer fingerprint, whose package is the part before '_'.
     */
    @Override
    public final Object invoke() {
        app.landatro.channel.WearEngineChannel channel = (app.landatro.channel.WearEngineChannel) this.target;
        String fingerprint = channel.peerFingerprint;
        return com.huawei.wearengine.HiWear.getP2pClient(channel.context)
                .setPeerPkgName(fingerprint.substring(0, fingerprint.indexOf('_'))).setPeerFingerPrint(fingerprint);
    }
}
