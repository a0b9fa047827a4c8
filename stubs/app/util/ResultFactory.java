// Stand-in for Kotlin's ResultKt.createFailure under a readable name; hands on to V4.J_2.a.
package app.util;

import V4.J_2;
import app.base.Failure;

public final class ResultFactory {
    public static Failure createFailure(Throwable exception) {
        return J_2.a(exception);
    }
}
