// Stand-in for Kotlin's Intrinsics under a readable name with its real member names; the code passes
// (name, value), and each member hands on to U6.i_2.
package checks;

import U6.i_2;

public final class Intrinsics {
    public static void checkNotNull(Object value) {
        i_2.b(value);
    }

    public static void checkNotNullParameter(String parameter, Object value) {
        i_2.e(parameter, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        i_2.d(expression, value);
    }
}
