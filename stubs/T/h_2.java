// Stand-in for CameraX's Futures (compiled name T.h_2): a = addCallback, e = nonCancellationPropagating.
package T;

import java.util.concurrent.Executor;

public final class h_2 {
    public static void a(u5.u_2 future, futures.FutureCallback callback, Executor executor) {
    }

    public static u5.u_2 e(u5.u_2 future) {
        return future;
    }
}
