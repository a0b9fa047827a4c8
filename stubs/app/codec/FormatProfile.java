// Stand-in for a CameraX video codec profile.
package app.codec;

public interface FormatProfile {
    boolean supportsSize(int width, int height);
}
