// Stand-in for CameraX DynamicRange default value holder.
package app.camera2;

public class ColorRange {
    public static final ColorRange DEFAULT = new ColorRange();
}
