// Stand-in for Media3 UnsupportedDrmException.
package drm;

public class UnsupportedDrmException extends Exception {
}
