// Stand-in for the kotlin.Result box under a readable name: value is the boxed value or a failure.
// F6.h_2 extends it (through app.base.Preconditions), so a Result built under any name passes this cast.
package app.core;

import F6.h_2;

public class Preconditions {
    public final Object value;

    public Preconditions(Object value) {
        this.value = value;
    }

    public static Throwable failureOf(Object value) {
        return h_2.a(value);
    }
}
