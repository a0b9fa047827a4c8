// Stands in for camera-pipe's atomic release flag: trySet/tryClear succeed only on a change.
package app.atomic;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag extends AtomicBoolean {
    public AtomicFlag(boolean initialValue) {
        super(initialValue);
    }

    public boolean trySet() {
        return compareAndSet(false, true);
    }

    public boolean tryClear() {
        return compareAndSet(true, false);
    }
}
