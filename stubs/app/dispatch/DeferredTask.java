// Stand-in for datatransport's work-initializer step (kind 28 with its job).
package app.dispatch;

public final class DeferredTask implements Runnable {
    public DeferredTask(int kind, Object job) {}

    @Override
    public void run() {
    }
}
