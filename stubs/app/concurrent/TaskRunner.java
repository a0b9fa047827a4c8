// Stand-in for OkHttp TaskRunner: runs a named task on a queue.
package app.concurrent;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public class TaskRunner {
    public static void execute(Executor queue, String name, Function0 task) {
        queue.execute(task::invoke);
    }
}
