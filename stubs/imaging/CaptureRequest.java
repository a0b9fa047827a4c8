// Stand-in for CameraX's capture request: owner is what issued it.
package imaging;

public class CaptureRequest {
    public Object owner;
}
