// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Completer under a readable name; it is
// the s0.h_2 stand-in plus a cancellation listener, and stands for the future it completes.
package concurrent;

import java.util.concurrent.Executor;

public class Completer extends s0.h_2 implements tasks.ListenableFuture {
    public Executor cancellationExecutor;
    public Runnable cancellationListener;

    public void addCancellationListener(Executor executor, Runnable listener) {
        cancellationExecutor = executor;
        cancellationListener = listener;
    }

    public void complete() {
        b(null);
    }
}
