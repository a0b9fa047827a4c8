// Stand-in for Media3's track-selector invalidation handle.
package app.track;

public class SelectionHandle {
    public final Object lock = new Object();
    public Object state;
}
