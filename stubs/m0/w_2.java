// Stand-in for CameraX video's EncoderImpl.InternalState (compiled name m0.w_2).
package m0;

public enum w_2 {
    CONFIGURED, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR
}
