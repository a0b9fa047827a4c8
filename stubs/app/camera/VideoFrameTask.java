// Stand-in for a CameraX camera-pipe CameraManager availability callback.
package app.camera;

public class VideoFrameTask extends android.hardware.camera2.CameraManager.AvailabilityCallback {
}
