// Stand-in for a CameraX camera-pipe filter value.
package app.camera;

public enum Filter {
    NONE
}
