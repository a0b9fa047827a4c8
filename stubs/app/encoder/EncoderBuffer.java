// Stand-in for CameraX's encoder InputBuffer.
package app.encoder;

public class EncoderBuffer {
}
