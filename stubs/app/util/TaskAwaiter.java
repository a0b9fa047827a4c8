// Stand-in for Play services Tasks.await under a readable name; hands on to V4.h7_2.
package app.util;

public final class TaskAwaiter {
    public static Object await(e5.o_2 task, long seconds) {
        return V4.h7_2.b(task, seconds);
    }
}
