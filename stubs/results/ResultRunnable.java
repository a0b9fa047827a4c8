// Stand-in for androidx.core's RequestExecutor.ReplyRunnable (kind 2): hands the result to the holder.
package results;

public final class ResultRunnable implements Runnable {
    public ResultRunnable(int kind, app.tasks.ResultHolder holder, Object result) {
    }

    @Override
    public void run() {
    }
}
