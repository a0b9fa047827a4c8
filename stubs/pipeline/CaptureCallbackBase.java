// Stand-in for CameraX CameraCaptureCallback.
package pipeline;

public abstract class CaptureCallbackBase {
}
