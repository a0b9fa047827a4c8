// Stand-in for CameraX SessionConfig.ErrorListener.
package pipeline;

public interface SessionErrorListener {
    void onError(SessionSetup sessionConfig, SessionFault error);
}
