// Stand-in for Play services' task listener queue (compiled name e5.n_2): l() adds a listener.
package e5;

import java.util.ArrayDeque;

public final class n_2 {
    private final ArrayDeque<m_2> listeners = new ArrayDeque<>();

    public synchronized void l(m_2 listener) {
        listeners.add(listener);
    }

    void run(o_2 task) {
        m_2 listener;
        while ((listener = poll()) != null) {
            listener.complete(task);
        }
    }

    private synchronized m_2 poll() {
        return listeners.poll();
    }
}
