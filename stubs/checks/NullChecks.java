// Stand-in for Kotlin's Intrinsics under a readable name; the code passes (name, value), and each
// member hands on to U6.i_2 (checkParameter/requireParam = parameter check, checkValue/checkExpression
// = expression check).
package checks;

import U6.i_2;

public final class NullChecks {
    public static boolean areEqual(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void checkNotNull(Object value) {
        i_2.b(value);
    }

    public static void checkParameter(String parameter, Object value) {
        i_2.e(parameter, value);
    }

    public static void requireParam(String parameter, Object value) {
        i_2.e(parameter, value);
    }

    public static void checkValue(String expression, Object value) {
        i_2.d(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        i_2.d(expression, value);
    }
}
