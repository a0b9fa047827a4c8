// Stand-in for WorkManager's cancellation listener: sets the shared flag.
package work;

import java.util.concurrent.atomic.AtomicBoolean;

public class CancelFlag implements Runnable {
    public final AtomicBoolean flag;

    public CancelFlag(AtomicBoolean flag, int kind) {
        this.flag = flag;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
