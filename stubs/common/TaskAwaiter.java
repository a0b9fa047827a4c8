// Stand-in for Play services Tasks.await(task, timeout, SECONDS); hands on to V4.h7_2.
package common;

public final class TaskAwaiter {
    public static Object await(tasks.PendingTask task, long seconds) {
        return V4.h7_2.b(task, seconds);
    }
}
