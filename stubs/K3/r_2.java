// Stand-in for a datatransport / CameraX task of several parts (compiled name K3.r_2).
package K3;

public final class r_2 implements Runnable, W4.m6.Resolver {
    public r_2(int kind, Object first, Object second, Object third) {
    }

    @Override
    public void run() {
    }

    @Override
    public Object attachCompleter(s0.h_2 completer) {
        return "VideoEncoderSession.configure";
    }
}
