// Stand-in for Guava's and Media3's precondition checks.
package helpers;

public final class Checks {
    /**
     * Unlike Guava's checkNotNull, this returns nothing rather than the checked value.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, value));
        }
    }
}
