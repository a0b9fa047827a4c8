// Stand-in for CameraX ImageCaptureException.
package app.camera2;

public class CaptureException extends Exception {
    public final int imageCaptureError;

    public CaptureException(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
