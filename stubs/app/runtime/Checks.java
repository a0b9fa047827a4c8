// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under a readable name; hands on to U6.i_2.
package app.runtime;

import U6.i_2;

public final class Checks {
    public static void checkNotNullParameter(String parameter, Object value) {
        i_2.e(parameter, value);
    }
}
