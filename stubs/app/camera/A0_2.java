// Stand-in for a CameraX camera-pipe owner queried by tag.
package app.camera;

public interface A0_2 {
    Object d(String tag);
}
