// Stand-in for a coroutines Job.
package app.jobs;

import java.util.concurrent.CancellationException;

public interface CancelableResult {
    void cancel(CancellationException cause);

    Object getCompletedValue();
}
