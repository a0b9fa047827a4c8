// Stand-in for a CameraX task of several parts picked by kind.
package app.runnables;

public final class MultiTask implements Runnable {
    public MultiTask(int kind, Object first, Object second, Object third) {
    }

    @Override
    public void run() {
    }
}
