// Stand-in for Media3 KeysExpiredException.
package drm;

public class KeysExpiredException extends Exception {
}
