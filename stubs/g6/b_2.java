// Stand-in for Huawei hmf tasks' success-listener registration (compiled name g6.b_2): listener and executor.
package g6;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor executor;
    public final f6.b_2 listener;

    public b_2(Executor executor, f6.b_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
