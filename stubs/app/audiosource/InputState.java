// Stand-in for CameraX's AudioSource state.
package app.audiosource;

public enum InputState {
    CONFIGURED, STARTED
}
