// Stand-in for the compat call Throwable.addSuppressed.
package helpers;

public final class Suppressor {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
