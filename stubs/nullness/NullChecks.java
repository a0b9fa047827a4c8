// Stand-in for Kotlin's Intrinsics under a readable name; the code passes (name, value), and each
// member hands on to U6.i_2.
package nullness;

import U6.i_2;

public final class NullChecks {
    public static void checkNotNull(Object value) {
        i_2.b(value);
    }

    public static void checkParameter(String parameter, Object value) {
        i_2.e(parameter, value);
    }

    public static void checkExpression(String expression, Object value) {
        i_2.d(expression, value);
    }
}
