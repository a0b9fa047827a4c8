// Stand-in for CameraX AspectRatioStrategy.
package app.capability;

public class PlatformSpec {
}
