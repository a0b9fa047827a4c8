// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name; it is an L6.h_2 whose
// subclasses define create(value, app.continuation.Continuation).
package app.suspend;

import J6.d_2;
import L6.h_2;
import app.continuation.Continuation;

public abstract class SuspendLambda extends h_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public d_2 create(Object value, d_2 completion) {
        return create(value, (Continuation) completion);
    }
}
