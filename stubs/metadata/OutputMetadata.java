// Stand-in for CameraX ImageCapture.Metadata.
package metadata;

public class OutputMetadata {
    public final int flags;

    public OutputMetadata(int flags) {
        this.flags = flags;
    }
}
