// Stand-in for CameraX MetadataImageReader.
package capture;

public class MetadataImageReader implements imaging.ImageReaderProxy {
}
