// Stand-in for CameraX CameraOrientationUtil.
package app.util;

public final class RotationUtils {
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation < 0 || rotation > 3) throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        return rotation * 90;
    }

    public static int getRelativeRotation(int destRotationDegrees, boolean isOppositeFacing, int sourceRotationDegrees) {
        return (isOppositeFacing ? sourceRotationDegrees - destRotationDegrees + 360 : sourceRotationDegrees + destRotationDegrees) % 360;
    }
}
