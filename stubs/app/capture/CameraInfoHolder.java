// Stand-in for a CameraX camera info value.
package app.capture;

public class CameraInfoHolder {
}
