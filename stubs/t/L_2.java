// Stand-in for a CameraX camera-pipe session bundle (compiled name t.L_2): lazily computed parts.
package t;

import kotlin.Lazy;

public class L_2 {
    public Lazy c;
    public Lazy d;
    public Lazy e;
    public Lazy f;
}
