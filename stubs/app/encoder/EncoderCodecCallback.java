// Stand-in for CameraX's EncoderImpl MediaCodec callback: its encoder, stopped flag.
package app.encoder;

public class EncoderCodecCallback {
    public MediaEncoder encoder;
    public boolean stopped;
}
