/*
 * Suspend lambda that calls d on its owner with the stored tag and returns the result in a single
 * step, with no suspension point of its own.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final A0_2 owner;
    public final String tag;

    public CoroutineCall(A0_2 owner, String tag, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineCall(this.owner, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body at once with Unit as the resumed value.
        return ((CoroutineCall) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineUninterceptedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before d is called.
        ResultKt.throwOnFailure(result);
        return this.owner.d(this.tag);
    }
}
