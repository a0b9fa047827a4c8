// Stand-in for Play services' availability request of GoogleApiManager (compiled name D4.I_2): c = the source
// of the task that answers it.
package D4;

import java.util.List;

public final class I_2 {
    public final e5.p_2 c = new e5.p_2();

    public I_2(List clients) {
    }
}
