// Stand-in for Kotlin's Mutex.unlock$default under a readable name: unlocks without an owner.
package app.sync;

import kotlinx.coroutines.sync.Mutex;

public final class MutexSupport {
    public static void unlock(Mutex mutex) {
        mutex.unlock(null);
    }
}
