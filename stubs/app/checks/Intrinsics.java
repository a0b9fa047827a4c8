// Stand-in for Kotlin's Intrinsics under a readable name with its real member names; the code passes
// (name, value), and each member hands on to U6.i_2.
package app.checks;

import U6.i_2;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void checkNotNullParameter(String parameter, Object value) {
        i_2.e(parameter, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        i_2.d(expression, value);
    }
}
