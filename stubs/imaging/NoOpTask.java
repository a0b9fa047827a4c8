// Stand-in for a CameraX no-op runnable.
package imaging;

public class NoOpTask implements Runnable {
    public NoOpTask(int kind) {
    }

    @Override
    public void run() {
    }
}
