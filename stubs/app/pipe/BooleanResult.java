// Stands in for camera-pipe's runBlockingWithTimeout block: withTimeoutOrNull(timeoutMs) { block() }.
package app.pipe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object components;
    public final Function1 block;
    public final long timeoutMs;
    public int label;

    public BooleanResult(Object components, Function1 block, long timeoutMs, Continuation continuation) {
        super(2, continuation);
        this.components = components;
        this.block = block;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new BooleanResult(components, block, timeoutMs, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BooleanResult) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (label++ > 0) {
            return obj;
        }
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeoutMs, (scope, c) -> block.invoke(c), this);
    }
}
