// Stand-in for CameraX ImageReaderProxy.
package imaging;

public interface ImageReaderProxy {
}
