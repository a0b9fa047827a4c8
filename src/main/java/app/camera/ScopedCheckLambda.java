package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedCheckLambda extends L6.h_2 implements Function2<Object, Object, Object> {
    public Object scope;

    public ScopedCheckLambda(int arity, J6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final J6.d_2 create(Object value, J6.d_2 completion) {
        ScopedCheckLambda scopedCheckLambda = new ScopedCheckLambda(2, completion);
        // scope is set only here, and invokeSuspend casts it to Candidate.
        scopedCheckLambda.scope = value;
        return scopedCheckLambda;
    }

    @Override
    public final Object invoke(Object candidate, Object completion) {
        // Every call builds a fresh instance bound to the given candidate, so no scope carries
        // over between calls.
        return ((ScopedCheckLambda) create((Candidate) candidate, (J6.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K6.a_2 coroutineSingletons = K6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(!Intrinsics.areEqual((Candidate) this.scope, Filter.NONE));
    }
}
