// Stand-in for androidx.core's Preconditions (compiled name V4.L_2): f = checkState.
package V4;

public final class L_2 {
    public static void f(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
