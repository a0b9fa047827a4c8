// Stand-in for a CameraX camera-pipe holder of the CameraManager.
package app.camera;

public class CameraSession {
    public android.hardware.camera2.CameraManager manager;

    // Its suspend function that app.pipe.ResumeContinuation re-enters; nothing is left to do here.
    public static Object resume(CameraSession session, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
