// Stand-in for a CameraX camera-pipe closeable session.
package app.camera;

public interface Session {
    void close();
}
