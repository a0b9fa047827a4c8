// Stands in for androidx.core's HandlerExecutor (obfuscated name): runs each task on the handler.
package D0;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class f_2 implements Executor {
    public final Handler handler;

    public f_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
