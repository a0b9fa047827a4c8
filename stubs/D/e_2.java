// Stand-in for CameraX's VideoEncoderSession (compiled name D.e_2): h = state, g = request.
package D;

import java.util.concurrent.Executor;

public class e_2 {
    public Object h = app.media.recording.b0_2.NOT_INITIALIZED;
    public Object g;
    public s0.k i;
    public s0.k k;
    public final Object c;

    public e_2(Object encoderFactory, Object sequentialExecutor, Executor executor) {
        this.c = executor;
    }
}
