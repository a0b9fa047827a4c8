// Stand-in for OkHttp TaskRunner: runs a named task on a queue.
package app.concurrent;

import java.util.concurrent.Executor;

public class TaskRunner {
    public static void execute(Executor queue, String name, app.tasks.Producer task) {
        queue.execute(task::produce);
    }
}
