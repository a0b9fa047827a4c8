// Stand-in for Kotlin's ResultKt.createFailure under a compiled short name, for Kotlin callers, to
// whom the stdlib's own is internal: a = createFailure.
package V4;

import kotlin.ResultKt;

public final class J_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
