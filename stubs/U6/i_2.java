// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its compiled short name; the code
// passes (name, value), so each member hands on to Intrinsics with the arguments swapped.
package U6;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
