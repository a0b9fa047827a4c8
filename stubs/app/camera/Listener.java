// Stand-in for a CameraX camera-pipe close listener.
package app.camera;

public interface Listener {
    void onClose(Object cause);
}
