// Stand-in for CameraX camera-pipe's request type.
package camera;

public enum RequestType {
    DEFAULT
}
