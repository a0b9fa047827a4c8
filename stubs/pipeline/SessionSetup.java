// Stand-in for CameraX SessionConfig with its Builder.
package pipeline;

public class SessionSetup {
    public static class Builder {
        public SessionSetup build() {
            return new SessionSetup();
        }
    }
}
