// Stand-in for a CameraX output-config holder (kind 13 wraps a MediaFormat).
package app.tasks;

public final class IndexedCallback {
    public final Object value;

    public IndexedCallback(int kind, Object value) {
        this.value = value;
    }
}
