// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name; it is an L6.c_2.
package app.suspend;

import L6.c_2;
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
