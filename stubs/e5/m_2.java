// Stand-in for Play services' completion listener of a task (compiled name e5.m_2): copies the outcome into the
// target task on the executor.
package e5;

import java.util.concurrent.Executor;

public final class m_2 {
    private final Executor executor;
    private final o_2 target;

    public m_2(Executor executor, Executor callbackExecutor, o_2 target, int kind) {
        this.executor = executor;
        this.target = target;
    }

    void complete(o_2 task) {
        executor.execute(() -> {
            if (task.exception != null) {
                target.n(task.exception);
            } else {
                target.o(task.result);
            }
        });
    }
}
