// Stand-in for CameraX DynamicRange.
package app.common;

public class DynamicRange {
}
