// Stands in for the block that launchUndispatched starts: calls the function with the event source.
package app.pipe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UndispatchedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object source;
    public final Function2 block;
    public int label;

    public UndispatchedBlock(Object source, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.block = block;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new UndispatchedBlock(source, block, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UndispatchedBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (label++ > 0) {
            return obj;
        }
        return block.invoke(source, this);
    }
}
