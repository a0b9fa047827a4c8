// Stand-in for a CameraX deferred operation: its future and completer; start() begins it.
package app.camera;

public class PendingOperation {
    public Object future;
    public Object completer;

    public void start() {
    }
}
