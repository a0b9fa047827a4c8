// Stand-in for kotlinx.coroutines' DefaultIoScheduler under a readable name: io = Dispatchers.IO.
package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Contexts {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
