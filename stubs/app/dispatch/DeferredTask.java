// Stand-in for datatransport's work-initializer step (kind 28 with its job).
package app.dispatch;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object job;

    public DeferredTask(int kind, Object job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
    }
}
