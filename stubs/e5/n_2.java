// Stand-in for Play services' task listener queue (compiled name e5.n_2): l() adds a listener.
package e5;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class n_2 {
    private final Queue<m_2> listeners = new ConcurrentLinkedQueue<>();

    public void l(m_2 listener) {
        listeners.add(listener);
    }

    void run(o_2 task) {
        for (m_2 listener; (listener = listeners.poll()) != null; ) {
            listener.complete(task);
        }
    }
}
