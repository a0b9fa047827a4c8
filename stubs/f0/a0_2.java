// Stand-in for CameraX's VideoEncoderSession future resolver (compiled name f0.a0_2).
package f0;

public final class a0_2 implements W4.m6.Resolver {
    public a0_2(Object session, int kind) {
    }

    @Override
    public Object attachCompleter(s0.h_2 completer) {
        return "VideoEncoderSession";
    }
}
