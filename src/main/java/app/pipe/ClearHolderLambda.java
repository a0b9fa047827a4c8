/*
 * A suspend lambda taking two arguments that, when run, sets the element of a shared Ref.ObjectRef
 * to null and completes without ever suspending. invoke builds a fresh copy bound to the same ref
 * through create, runs its body once and returns Unit.
 */
package app.pipe;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ClearHolderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef ref;

    public ClearHolderLambda(Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.ref = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearHolderLambda(this.ref, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so passing anything else throws ClassCastException;
        // the value itself is not used.
        ClearHolderLambda clearHolderLambda = (ClearHolderLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearHolderLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before the reference is touched.
        ResultKt.throwOnFailure(obj);
        this.ref.element = null;
        return Unit.INSTANCE;
    }
}
