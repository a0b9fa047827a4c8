// Stand-in for kotlinx.coroutines.channels.BufferedChannel under its compiled short name: l = trySend,
// handed on to offer (true once the element is in).
package i7;

import kotlin.jvm.functions.Function1;

public class j_2 extends app.channels.BufferedChannel {
    public j_2(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    public boolean l(Object element) {
        return offer(element);
    }
}
