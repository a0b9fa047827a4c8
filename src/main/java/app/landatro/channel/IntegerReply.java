/*
 * Sends an Integer, which may be null, as the success value of a Flutter MethodChannel.Result when
 * invoked. All branches of the kind switch do the same thing, so kind does not change the reply.
 * It returns Unit to satisfy Function0.
 */
package app.landatro.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.flutter.plugin.common.MethodChannel;

public final class IntegerReply implements Function0 {
    public final int kind;
    public final MethodChannel.Result result;
    public final Integer value;
    public IntegerReply(MethodChannel.Result result, Integer value, int kind) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }
    @Override public Object invoke() {
        switch (this.kind) {
            case 0: { this.result.success(this.value); break; }
            case 1: { this.result.success(this.value); break; }
            default: { this.result.success(this.value); break; }
        }
        return Unit.INSTANCE;
    }
}
