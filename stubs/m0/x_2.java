// Stand-in for CameraX video's encoder callback task (compiled name m0.x_2): kind 1 tells the callback the
// encoder started.
package m0;

public final class x_2 implements Runnable {
    public x_2(l_2 callback, int kind) {}

    @Override
    public void run() {
    }
}
