// Stand-in for Kotlin's ResultKt.throwOnFailure under a readable name; hands on to V4.J_2.b.
package app.common;

import V4.J_2;

public final class ResultFactory {
    public static void throwOnFailure(Object result) {
        J_2.b(result);
    }
}
