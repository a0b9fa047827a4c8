// Stand-in for WorkManager's Processor (compiled name L3.e_2): k = lock, j = listeners.
package L3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    public final Object k = new Object();
    public final List j = new ArrayList();
    private final Map<String, Object> running = new HashMap<>();

    public Object c(String workKey) {
        return running.get(workKey);
    }

    public void b(String workKey) {
        running.remove(workKey);
    }

    public void f(j_2 token, K3.m_2 extras) {
    }
}
