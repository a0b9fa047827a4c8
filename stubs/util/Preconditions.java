// Stand-in for a Preconditions.checkState helper.
package util;

public final class Preconditions {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
