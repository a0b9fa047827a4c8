// Stand-in for the kotlin.Result box under a readable name; F6.h_2 extends it, so a Result built as
// F6.h_2 passes this cast.
package app.base;

import F6.h_2;

public class Preconditions extends app.core.Preconditions {
    public Preconditions(Object value) {
        super(value);
    }

    public static Throwable exceptionOf(Object value) {
        return h_2.a(value);
    }
}
