// Stands in for the outlined Unsafe.compareAndSwapObject call of Guava's UnsafeAtomicHelper.
package app.support;

import sun.misc.Unsafe;

public final class UnsafeCas {
    public static boolean compareAndSwap(Unsafe unsafe, Object owner, long offset, Object expected, Object value) {
        return unsafe.compareAndSwapObject(owner, offset, expected, value);
    }
}
