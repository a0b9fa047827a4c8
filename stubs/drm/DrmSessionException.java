// Stand-in for Media3 DrmSession.DrmSessionException.
package drm;

public class DrmSessionException extends java.io.IOException {
}
