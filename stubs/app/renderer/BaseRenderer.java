// Stand-in for Media3's BaseRenderer.
package app.renderer;

import app.track.SelectionHandle;

public class BaseRenderer {
    public final Object lock = new Object();
    public SelectionHandle selectionHandle;
}
