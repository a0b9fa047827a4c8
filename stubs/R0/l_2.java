// Stand-in for emoji2's loader callback wrapper (compiled name R0.l_2).
package R0;

import java.util.concurrent.ThreadPoolExecutor;

public final class l_2 {
    public l_2(V4.X4_2 callback, ThreadPoolExecutor executor) {
    }
}
