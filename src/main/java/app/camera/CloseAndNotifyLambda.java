package app.camera;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CloseAndNotifyLambda extends L6.h_2 implements Function2<Object, Object, Object> {
    public final Session $generation;
    public final Listener $callback;

    public CloseAndNotifyLambda(Session session, Listener listener, J6.d_2 completion) {
        super(2, completion);
        this.$generation = session;
        this.$callback = listener;
    }

    @Override
    public final J6.d_2 create(Object value, J6.d_2 completion) {
        // The copy keeps the same session and listener, so every invocation targets the same pair.
        return new CloseAndNotifyLambda(this.$generation, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseAndNotifyLambda) create((g7.z_2) scope, (J6.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K6.a_2 coroutineSingletons = K6.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Either field may be null, and each step is skipped on its own. When both are present,
        // the session is closed before the listener is told.
        Session session = this.$generation;
        if (session != null) {
            session.close();
        }
        Listener listener = this.$callback;
        if (listener != null) {
            listener.onClose(null);
        }
        return Unit.INSTANCE;
    }
}
