// Stand-in for kotlinx.atomicfu.AtomicInt under its compiled short name: a is its field updater.
package f7;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> a = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "value");
    public volatile int value;
}
