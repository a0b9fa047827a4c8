// Stand-in for a camera-pipe registry of active jobs with its lock.
package app.registry;

import java.util.HashSet;
import java.util.Set;

public class Registry {
    public final Object lock = new Object();
    public final Set activeJobs = new HashSet();
}
