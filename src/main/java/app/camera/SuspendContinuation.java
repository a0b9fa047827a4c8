/*
 * Carries the state of a suspended SuspendRunner.run call in its fields; on resume it records the
 * result, sets label's sign bit and calls run again with null for the three leading arguments and
 * itself as the continuation.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public U6.p_2 action;
    public AutoCloseable autoCloseable;
    public Function1 block;
    public Object result;
    public final SuspendRunner this$0;
    public int label;
    public long nanos;
    public Store store;
    public AtomInfo suspendResult;
    public String tag;

    public SuspendContinuation(SuspendRunner suspendRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the runner.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, null, null, this);
    }
}
