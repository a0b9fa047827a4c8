/*
 * A function-reference singleton that locks a Mutex with no owner from a coroutine, passing the
 * continuation straight to MutexImpl.lock. It returns COROUTINE_SUSPENDED when the lock has to
 * wait, and Unit when it was taken at once.
 */
package app.pipe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.Mutex;

import app.sync.MutexImpl;

public final class LockWithoutOwnerFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Records arity 2 and the name and JVM signature of the lockWithoutOwner function it stands
     * for.
     */
    public static final LockWithoutOwnerFunction INSTANCE = new LockWithoutOwnerFunction(2, FontFileUtils.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Mutex mutex = (Mutex) obj;
        Continuation continuation = (Continuation) obj2;
        // The cast requires the mutex to be a MutexImpl; any other Mutex throws
        // ClassCastException.
        Object result = ((MutexImpl) mutex).lock(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public LockWithoutOwnerFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
