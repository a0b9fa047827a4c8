// Stand-in for flutter_secure_storage's result check: a Void callback's result must be a Void.
package securestorage;

public final class Utils {
    public static void check(Object result) {
        Void.class.cast(result);
    }
}
