// Stand-in for CameraX's encoder InputBuffer.
package encoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class InputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean();
    public boolean endOfStream;
    public long presentationTimeUs;
    public tasks.ListenableFuture terminationFuture;

    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    /**
     * Only marks the buffer terminated, while CameraX also queues it to the codec.
     */
    public void submit() {
        terminated.set(true);
    }
}
