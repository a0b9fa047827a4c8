// Stand-in for Kotlin's Intrinsics.checkNotNull under a readable name; hands on to U6.i_2.
package app.checks;

import U6.i_2;

public final class NullChecks {
    public static void checkNotNull(Object value) {
        i_2.b(value);
    }
}
