// Stand-in for the kotlin.Result box under its compiled short name: a is the value or a failure
// (kotlin's Result.Failure); a(x) is exceptionOrNull. It extends its readable twins.
package F6;

import kotlin.Result;

public class h_2 extends app.base.Preconditions {
    public final Object a;

    public h_2(Object value) {
        super(value);
        this.a = value;
    }

    public static Throwable a(Object value) {
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).exception;
        }
        return null;
    }
}
