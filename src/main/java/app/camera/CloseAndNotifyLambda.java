/*
 * A coroutine body that closes a session and then tells a listener it closed, passing null as the
 * close argument; either step is skipped when its object is null.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseAndNotifyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Session $generation;
    public final Listener $callback;

    public CloseAndNotifyLambda(Session session, Listener listener, Continuation completion) {
        super(2, completion);
        this.$generation = session;
        this.$callback = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance carrying the same session and listener, so one lambda
        // can be launched repeatedly.
        return new CloseAndNotifyLambda(this.$generation, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseAndNotifyLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is started with a failed result.
        ResultKt.throwOnFailure(result);
        Session session = this.$generation;
        if (session != null) {
            // Closing first means the listener runs after the session is shut.
            session.close();
        }
        Listener listener = this.$callback;
        if (listener != null) {
            listener.onClose(null);
        }
        return Unit.INSTANCE;
    }
}
