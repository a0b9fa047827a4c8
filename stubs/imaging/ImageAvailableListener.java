// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener.
package imaging;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
