// Stand-in for kotlinx.coroutines.Job under a readable name: the handler runs once the job completes.
package coroutines;

import kotlin.jvm.functions.Function1;

public interface Job {
    Object invokeOnCompletion(Function1 handler);
}
