// Stand-in for a CameraX ImageReaderProxy that forwards another reader.
package app.camera2;

public class ForwardingImageReader implements imaging.ImageReaderProxy {
}
