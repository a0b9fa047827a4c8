// Stand-in for Guava's Futures: callbacks on a future.
package futures;

import java.util.concurrent.Executor;

public final class Futures {
    public static void addCallback(tasks.ListenableFuture future, FutureCallback callback, Executor executor) {
    }

    public static tasks.ListenableFuture nonCancellationPropagating(tasks.ListenableFuture future) {
        return future;
    }
}
