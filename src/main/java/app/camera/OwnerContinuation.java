/*
 * Holds the state of a suspended Coordinator.resume call; when resumed it records the result, sets
 * label's sign bit and passes itself back into resume.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public final Coordinator this$0;
    public int label;

    public OwnerContinuation(Coordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
