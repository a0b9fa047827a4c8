// Stand-in for the CameraX adapter from CameraCaptureCallback to a Camera2 CaptureCallback.
package adapters;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackAdapter extends pipeline.CaptureCallbackBase {
    public CameraCaptureSession.CaptureCallback callback;
}
