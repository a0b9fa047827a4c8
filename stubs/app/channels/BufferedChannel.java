// Stand-in for kotlinx.coroutines.channels.BufferedChannel under a readable name. tryReceive hands on
// to poll: the next element, or FailedResult.INSTANCE when none is waiting (a cause it was closed
// with is thrown).
package app.channels;

import kotlin.jvm.functions.Function1;

public class BufferedChannel extends kotlinx.coroutines.channels.BufferedChannel {
    public BufferedChannel(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    public Object tryReceive() {
        Object element = poll();
        return element == null ? FailedResult.INSTANCE : element;
    }
}
