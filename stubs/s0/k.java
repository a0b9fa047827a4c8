// Stand-in for androidx.concurrent's CallbackToFutureAdapter future (compiled name s0.k): b = its delegate.
package s0;

import java.util.concurrent.Future;

public class k extends u5.u_2 {
    public Future b;
}
