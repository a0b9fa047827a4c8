// Stand-in for CameraX's EncoderImpl: its executor, and the key-frame request.
package encoder;

import java.util.concurrent.Executor;

public abstract class VideoEncoder {
    public Executor executor;

    public abstract void requestKeyFrame();
}
