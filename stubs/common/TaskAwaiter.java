// Stand-in for Play services Tasks.await(task, timeout, SECONDS): the stand-in tasks are complete when made, so
// it answers the result or throws the failure at once.
package common;

import java.util.concurrent.ExecutionException;

public final class TaskAwaiter {
    public static Object await(tasks.PendingTask task, long seconds) throws ExecutionException {
        if (task.result instanceof Exception) {
            throw new ExecutionException((Exception) task.result);
        }
        return task.result;
    }
}
