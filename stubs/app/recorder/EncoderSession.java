// Stand-in for CameraX's encoder session.
package app.recorder;

public class EncoderSession {
    public void stop() {
    }
}
