package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * A two-argument block that calls owner.d(tag) once and returns its value directly.
 */
public final class CoroutineCall extends L6.h_2 implements Function2<Object, Object, Object> {
    public final A0_2 owner;
    public final String tag;

    public CoroutineCall(A0_2 owner, String tag, J6.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final J6.d_2 create(Object obj, J6.d_2 continuation) {
        // Each create builds a fresh instance, so separate runs do not share state.
        return new CoroutineCall(this.owner, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoroutineCall) create((g7.z_2) p1, (J6.d_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K6.a_2 coroutineUninterceptedOrReturn = K6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return this.owner.d(this.tag);
    }
}
