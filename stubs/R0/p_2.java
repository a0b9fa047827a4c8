// Stand-in for emoji2's FontRequestMetadataLoader (compiled name R0.p_2): d = lock, f = executor.
package R0;

import java.util.concurrent.Executor;

public class p_2 {
    public final Object d = new Object();
    public Executor f;

    public void a(l_2 loader) {
    }
}
