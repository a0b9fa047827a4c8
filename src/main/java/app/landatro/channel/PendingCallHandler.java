/*
 * Callback that, when invoked, posts a follow-up for a pending call through
 * MainActivity.postIfAttached, carrying the result and a WatchEndpointManager. Kind 0 casts its
 * argument to F6.h_2 and posts DeferredAction 1 with it. Any other kind ignores the argument and
 * posts DispatchTask 7.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.camera.DispatchTask;

import app.camera2.WatchEndpointManager;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

public final class PendingCallHandler implements Function1 {
    public final int kind;
    public final WatchEndpointManager request;
    public final MainActivity activity;
    public final MethodChannel.Result result;
    public PendingCallHandler(MainActivity activity, MethodChannel.Result result, WatchEndpointManager request, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
        this.request = request;
    }
    @Override public Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                F6.h_2 outcome = (F6.h_2) p;
                this.activity.postIfAttached(new DeferredAction(1, outcome, this.result, this.request));
                break;
            }
            default: {
                // The invoke argument is not read on this branch, so any value, including null,
                // leads to the same task.
                this.activity.postIfAttached(new DispatchTask(7, this.result, this.request));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
