// Stand-in for Kotlin's ResultKt under a compiled short name: a = createFailure, b = throwOnFailure.
package V4;

import F6.g_2;
import kotlin.ResultKt;

public final class J_2 {
    public static g_2 a(Throwable exception) {
        return new g_2(exception);
    }

    public static void b(Object result) {
        if (result instanceof g_2) {
            result = ResultKt.createFailure(((g_2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }
}
