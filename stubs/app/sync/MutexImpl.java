// Stand-in for kotlinx.coroutines.sync.MutexImpl under a readable name: lock(c) locks without an owner.
package app.sync;

import kotlin.coroutines.Continuation;

public class MutexImpl extends kotlinx.coroutines.sync.MutexImpl {
    public MutexImpl(boolean locked) {
        super(locked);
    }

    public Object lock(Continuation continuation) {
        return lock(null, continuation);
    }
}
