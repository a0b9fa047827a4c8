// Stand-in for Media3's audio release-listener task (compiled name b2.d_2).
package b2;

public final class d_2 implements Runnable {
    public d_2(int kind, Object listener) {
    }

    @Override
    public void run() {
    }
}
