// Stand-in for CameraX's EncodedData: one encoded frame, closed once used.
package encoder;

public interface EncodedData extends AutoCloseable {
    boolean isKeyFrame();

    @Override
    void close();
}
