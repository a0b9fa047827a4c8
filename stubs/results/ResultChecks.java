// Stand-in for Kotlin's Result.exceptionOrNull under a readable name; hands on to F6.h_2.a.
package results;

import F6.h_2;

public final class ResultChecks {
    public static Throwable exceptionOrNull(Object value) {
        return h_2.a(value);
    }
}
