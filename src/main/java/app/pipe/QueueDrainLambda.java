/*
 * A suspend lambda that turns one received item into a batch. It appends the item to the
 * collector's pending deque, pulls every element already buffered in the collector's channel
 * without suspending, and hands the whole deque to the collector's callback. create copies the
 * item into a fresh instance, and invoke runs that instance once and returns Unit.
 */
package app.pipe;

import app.channels.BufferedChannel;
import app.channels.ChannelResultChecks;
import app.channels.FailedResult;
import app.collections.ArrayDeque;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.queue.BatchCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Objects;

public final class QueueDrainLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first lambda argument and read once by invokeSuspend.
     */
    public Object item;
    public final BatchCollector collector;

    public QueueDrainLambda(BatchCollector batchCollector, Continuation continuation) {
        super(2, continuation);
        this.collector = batchCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatchCollector batchCollector = this.collector;
        QueueDrainLambda queueDrainLambda = new QueueDrainLambda(batchCollector, continuation);
        queueDrainLambda.item = obj;
        return queueDrainLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QueueDrainLambda queueDrainLambda = (QueueDrainLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        queueDrainLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.item;
        BatchCollector batchCollector = this.collector;
        // The deque belongs to the collector and is not emptied here, so earlier items stay in it
        // unless other code removes them.
        ArrayDeque pending = (ArrayDeque) batchCollector.pending;
        pending.addLast(obj2);
        BufferedChannel channel = (BufferedChannel) batchCollector.channel;
        // Move everything already waiting in the channel into the same batch
        for (Object next = channel.tryReceive(); !(next instanceof FailedResult); next = channel.tryReceive()) {
            // Each result goes through throwIfClosed before it is added, so a throw there leaves
            // the batch unsent.
            ChannelResultChecks.throwIfClosed(next);
            pending.addLast(next);
        }
        Objects.toString(pending);
        ((Function1) batchCollector.callback).invoke(pending);
        return Unit.INSTANCE;
    }
}
