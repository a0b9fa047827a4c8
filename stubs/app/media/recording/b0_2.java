// Stand-in for CameraX's VideoEncoderSession state (compiled name b0_2).
package app.media.recording;

public enum b0_2 {
    NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
}
