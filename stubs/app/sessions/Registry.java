// Stand-in for a library registry of entries, notified under its lock.
package app.sessions;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Object lock = new Object();
    public final Map entries = new HashMap();

    public void notifyEntry(Entry entry) {
    }
}
