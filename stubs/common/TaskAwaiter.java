// Stand-in for Play services Tasks.await(task, timeout, SECONDS). No service completes a stand-in
// task, so the wait ends at once in the TimeoutException that a task never completing gets.
package common;

import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    public static Object await(tasks.PendingTask task, long seconds) throws TimeoutException {
        throw new TimeoutException("Timed out waiting for Task");
    }
}
