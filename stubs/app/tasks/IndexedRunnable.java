// Stand-in for a CameraX encoder-callback task (kind 22 with its callback).
package app.tasks;

public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
