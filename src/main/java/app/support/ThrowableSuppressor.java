/*
 * Adds one throwable to another as suppressed by invoking Throwable.addSuppressed through
 * reflection; any failure in the method lookup or in the call is swallowed.
 */
package app.support;

public abstract class ThrowableSuppressor {

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception ignored) {
            // reflection failed; the suppressed exception is dropped
        }
    }
}
