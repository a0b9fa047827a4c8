// Stand-in for Kotlin's Intrinsics.checkNotNullExpressionValue under a readable compiled name;
// hands on to U6.i_2.
package runtime;

import U6.i_2;

public final class NullChecks {
    public static void checkExpressionValue(String expression, Object value) {
        i_2.d(expression, value);
    }
}
