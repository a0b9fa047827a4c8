// Stand-in for a CameraX output-config holder (kind 13 wraps a MediaFormat).
package app.tasks;

public final class IndexedCallback {
    public final int kind;
    public final Object value;

    public IndexedCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
