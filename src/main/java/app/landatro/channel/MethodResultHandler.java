/*
 * Function1 callback that receives an F6.h_2 object and routes it back to a Flutter
 * MethodChannel.Result through MainActivity. Kind 1 posts a DispatchTask holding the whole object
 * through postIfAttached. Kinds 0, 2–5 and any other kind pass only the object's a field to
 * MainActivity.dispatchOnUi. The last argument is true for kind 0 and the default, and false for
 * kinds 2–5. The two-argument constructor fixes kind at 1.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.camera.DispatchTask;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

public final class MethodResultHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;
    public final MethodChannel.Result result;
    /**
     * With kind 1 the incoming object is forwarded whole rather than unpacked to its a field.
     */
    public MethodResultHandler(MainActivity activity, MethodChannel.Result result) {
        this.kind = 1;
        this.activity = activity;
        this.result = result;
    }
    public MethodResultHandler(int kind, MainActivity activity, MethodChannel.Result result) {
        this.kind = kind;
        this.result = result;
        this.activity = activity;
    }
    @Override public Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                Object value = ((F6.h_2) p).a;
                MethodChannel.Result outer = this.result;
                // Kind 0 and the default check the result for null before dispatching with true,
                // while kinds 2–5 pass it unchecked with false.
                Intrinsics.checkNotNull(outer);
                MainActivity.dispatchOnUi(this.activity, value, outer, true);
                break;
            }
            case 1: {
                F6.h_2 outcome = (F6.h_2) p;
                MethodChannel.Result outer = this.result;
                // DispatchTask 12 receives the whole object together with the result, so the task
                // itself decides how to reply.
                this.activity.postIfAttached(new DispatchTask(12, outcome, outer));
                break;
            }
            case 2: {
                Object value = ((F6.h_2) p).a;
                MethodChannel.Result outer = this.result;
                MainActivity.dispatchOnUi(this.activity, value, outer, false);
                break;
            }
            case 3: {
                Object value = ((F6.h_2) p).a;
                MethodChannel.Result outer = this.result;
                MainActivity.dispatchOnUi(this.activity, value, outer, false);
                break;
            }
            case 4: {
                Object value = ((F6.h_2) p).a;
                MethodChannel.Result outer = this.result;
                MainActivity.dispatchOnUi(this.activity, value, outer, false);
                break;
            }
            case 5: {
                Object value = ((F6.h_2) p).a;
                MethodChannel.Result outer = this.result;
                MainActivity.dispatchOnUi(this.activity, value, outer, false);
                break;
            }
            default: {
                Object value = ((F6.h_2) p).a;
                MethodChannel.Result outer = this.result;
                Intrinsics.checkNotNull(outer);
                MainActivity.dispatchOnUi(this.activity, value, outer, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
