// Stand-in for Play services Tasks.await(task, timeout, SECONDS) under its compiled name: waits for the
// task to complete, then answers its result or throws its failure; past the timeout it throws.
package V4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public final class h7_2 {
    public static Object b(e5.o_2 task, long seconds) {
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (!task.complete) {
            if (System.nanoTime() > end) {
                throw new RuntimeException(new TimeoutException("Timed out waiting for Task"));
            }
            LockSupport.parkNanos(5_000_000L);
        }
        if (task.exception != null) {
            throw new RuntimeException(new ExecutionException(task.exception));
        }
        return task.result;
    }
}
