// Stands in for camera-pipe WakeLock's release job: closes the lock if no use came back meanwhile.
package app.pipe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntegerReply wakeLock;

    public ReleaseLambda(IntegerReply wakeLock, Continuation continuation) {
        super(2, continuation);
        this.wakeLock = wakeLock;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ReleaseLambda(wakeLock, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReleaseLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        synchronized (wakeLock.lock) {
            if (!wakeLock.closed && wakeLock.activeCount == 0) {
                wakeLock.closeJob = null;
                wakeLock.closed = true;
            }
        }
        return Unit.INSTANCE;
    }
}
