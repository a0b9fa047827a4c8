/*
 * A suspending predicate that answers true unless its candidate equals Filter.NONE; it never
 * suspends, so the answer is returned directly.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public ScopedCheckLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScopedCheckLambda scopedCheckLambda = new ScopedCheckLambda(2, completion);
        // The argument given to create is the candidate tested later; invoke casts it to Candidate
        // first, so another type throws ClassCastException.
        scopedCheckLambda.scope = value;
        return scopedCheckLambda;
    }

    @Override
    public final Object invoke(Object candidate, Object completion) {
        return ((ScopedCheckLambda) create((Candidate) candidate, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Compared with equals through areEqual, not by reference.
        return Boolean.valueOf(!Intrinsics.areEqual((Candidate) this.scope, Filter.NONE));
    }
}
