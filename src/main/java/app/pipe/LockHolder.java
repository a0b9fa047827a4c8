/*
 * A hold that is released once, on either a coroutine Mutex (kind 0) or an IntegerReply (kind 1),
 * tracked by an AtomicFlag. acquire only tries to set the flag. release acts only when
 * flag.tryClear reports success; it then unlocks the mutex, or lowers the reply's active count. A
 * release whose tryClear fails returns false and changes nothing else.
 */
package app.pipe;

import app.atomic.AtomicFlag;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import app.sync.MutexSupport;

public final class LockHolder {
    public final int kind;
    public final Object target;
    public final AtomicFlag flag;

    public LockHolder(IntegerReply integerReply) {
        this.kind = 1;
        this.target = integerReply;
        this.flag = new AtomicFlag(false);
    }

    /**
     * Both kinds do the same thing here: the flag is set, and nothing is locked or counted.
     */
    public final boolean acquire() {
        switch (this.kind) {
            case 0:
                return this.flag.trySet();
            default:
                return this.flag.trySet();
        }
    }

    public final boolean release() {
        switch (this.kind) {
            case 0:
                if (this.flag.tryClear()) {
                    MutexSupport.unlock((Mutex) this.target);
                    return true;
                }
                return false;
            default:
                if (this.flag.tryClear()) {
                    IntegerReply integerReply = (IntegerReply) this.target;
                    // The count change and the closed check happen together under the reply's
                    // lock, so two releases cannot both see the same count.
                    synchronized (integerReply.lock) {
                        int count = integerReply.activeCount;
                        // The last release of an open holder schedules its cleanup
                        if ((integerReply.activeCount = count - 1) == 0 && !integerReply.closed) {
                            // Example: activeCount 1 drops to 0 while the reply is open, so a
                            // ReleaseLambda is launched in the reply's scope and its job is kept
                            // in closeJob.
                            integerReply.closeJob = Coroutines.launch((CoroutineScope) integerReply.scope, null, null, new ReleaseLambda(integerReply, null), 3);
                        }
                    }
                    return true;
                }
                return false;
        }
    }

    public LockHolder(Mutex mutex) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        this.target = mutex;
        this.flag = new AtomicFlag(false);
    }
}
