// Stand-in for Guava's DirectExecutor: runs each task at once on the calling thread.
package concurrent;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
