// Stand-in for Guava/Media3 state checks.
package app.support;

public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
