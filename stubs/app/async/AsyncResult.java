// Stand-in for Guava's ListenableFuture (listener after its executor).
package app.async;

import java.util.concurrent.Executor;

public interface AsyncResult {
    void addListener(Executor executor, Runnable listener);
}
