// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its compiled short name; it is a
// Continuation under each of its names.
package L6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements app.continuation.Continuation, continuations.Continuation {
    public c_2(Continuation completion) {
        super(completion);
    }
}
