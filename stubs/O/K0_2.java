// Stand-in for CameraX's SurfaceProcessorNode (compiled name O.K0_2): b.e = its outputs, e = its output set.
package O;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class K0_2 {
    public final Outputs b = new Outputs();
    public final Set e = new HashSet();

    public static class Outputs {
        public final Object e = new ArrayList();
    }
}
