// Stand-in for CameraX's AudioSource state.
package app.audio;

public enum AudioState {
    CONFIGURED, STARTED, RELEASED
}
