// Stand-in for Kotlin's Intrinsics under a readable name, mixing real names and the letters d
// (expression check) and e (parameter check); the code passes (name, value). Hands on to U6.i_2.
package app.internal;

import U6.i_2;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void checkNotNull(Object value) {
        i_2.b(value);
    }

    public static void d(String expression, Object value) {
        i_2.d(expression, value);
    }

    public static void e(String parameter, Object value) {
        i_2.e(parameter, value);
    }
}
