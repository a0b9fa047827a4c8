// Stand-in for Kotlin's ResultKt.createFailure under a readable name; hands on to V4.J_2.a.
package results;

import V4.J_2;

public final class ResultFactory {
    public static FailureResult failure(Throwable exception) {
        return J_2.a(exception);
    }
}
