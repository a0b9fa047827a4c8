// Stand-in for androidx.core's RequestExecutor.ReplyRunnable (kind 2); the holder stand-in takes no result, so run()
// has nothing to hand on.
package results;

public final class ResultRunnable implements Runnable {
    public ResultRunnable(int kind, app.tasks.ResultHolder holder, Object result) {
    }

    @Override
    public void run() {
    }
}
