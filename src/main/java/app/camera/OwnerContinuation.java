package app.camera;

/**
 * Holds the resumed value and state label so that Coordinator.resume can continue from this
 * object.
 */
public final class OwnerContinuation extends L6.c_2 {
    public Object result;
    public final Coordinator this$0;
    public int label;

    public OwnerContinuation(Coordinator coordinator, L6.c_2 continuation) {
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
