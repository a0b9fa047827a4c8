// Stand-in for the response body of a Media3 DRM request.
package drm;

public final class DrmResponse {
    public final byte[] data;

    public DrmResponse(byte[] data) {
        this.data = data;
    }
}
