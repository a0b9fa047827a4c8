// Stand-in for CameraX's Recorder: the recording in progress, its muxer and pending error.
package app.media.recording;

public class AtomInfo {
    public Recording inProgressRecording;
    public Object muxer;
    public int pendingErrorCode;
    public Throwable pendingErrorCause;
    public boolean captureAudio;

    public void finalizeRecording(int error, Throwable cause) {
    }

    public static class Recording {
        public boolean stopped;
    }
}
