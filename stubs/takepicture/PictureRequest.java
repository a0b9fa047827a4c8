// Stand-in for CameraX TakePictureRequest.
package takepicture;

public class PictureRequest {
}
