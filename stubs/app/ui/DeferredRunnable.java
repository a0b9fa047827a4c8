// Stand-in for a library holder of a job to run once.
package app.ui;

public class DeferredRunnable {
    public Runnable runnable;
}
