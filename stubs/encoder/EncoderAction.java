// Stand-in for the task CameraX's Recorder queues on the video encoder's executor (kind 3): it asks
// the encoder for a key frame.
package encoder;

public final class EncoderAction implements Runnable {
    private final VideoEncoder encoder;

    public EncoderAction(VideoEncoder encoder, int kind) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        encoder.requestKeyFrame();
    }
}
