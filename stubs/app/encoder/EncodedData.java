// Stand-in for CameraX's EncodedData.
package app.encoder;

public interface EncodedData {
}
