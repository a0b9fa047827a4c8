// Stand-in for CameraX SessionConfig.SessionError.
package pipeline;

public enum SessionFault {
    SESSION_ERROR_UNKNOWN
}
