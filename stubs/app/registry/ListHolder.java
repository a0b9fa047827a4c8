// Stand-in for a coroutines waiters list with its lock.
package app.registry;

import java.util.ArrayList;
import java.util.List;

public class ListHolder {
    public final Object lock = new Object();
    public final List waiters = new ArrayList();
}
