package app.support;

import sun.misc.Unsafe;

public abstract class UnsafeCasLoop {
    // retries the swap for as long as the field still holds the expected value
    public static boolean compareAndSetUntilStable(Unsafe unsafe, futures.NodeGraph owner, long offset, Object expected, Object value) {
        if (UnsafeCas.compareAndSwap(unsafe, owner, offset, expected, value)) {
            return true;
        } else {
            do {
                // The loop gives up once another thread stores a different value. A failed swap
                // with the value unchanged is retried.
                if (unsafe.getObject(owner, offset) != expected) {
                    return false;
                }
            } while (!UnsafeCas.compareAndSwap(unsafe, owner, offset, expected, value));
            return true;
        }
    }
}
