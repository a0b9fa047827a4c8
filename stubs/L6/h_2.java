// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its compiled short name. Subclasses
// define create(value, J6.d_2); Kotlin's own create(value, Continuation) hands on to it, passing a
// completion that is not a J6.d_2 through a forwarding J6.d_2.
package L6;

import J6.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements app.continuation.Continuation, continuations.Continuation {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract d_2 create(Object value, d_2 completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof d_2 ? (d_2) completion : new Forwarding(completion));
    }

    public static final class Forwarding implements app.continuation.Continuation, continuations.Continuation {
        private final Continuation<Object> completion;

        public Forwarding(Continuation<Object> completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
