// Stand-in for CameraX's AudioSource: state, retry flag.
package app.audiosource;

public class AudioInput {
    public InputState state;
    public boolean retryRequested;

    public void setState(InputState state) {
        this.state = state;
    }

    public void begin() {
    }

    public void retry() {
    }
}
