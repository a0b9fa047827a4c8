// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its compiled short name. g stands
// for its state-field updater: g.get(c) is c's kotlinx state, or a g7.v0_2 while that state is not
// completed.
package g7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

public class m_2 extends CancellableContinuationImpl<Object> {
    public static final State g = new State();

    public m_2(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public static final class State {
        private static final v0_2 NOT_COMPLETED = new v0_2() {
        };

        public Object get(m_2 continuation) {
            Object state = continuation.getState$kotlinx_coroutines_core();
            return state instanceof NotCompleted ? NOT_COMPLETED : state;
        }
    }
}
