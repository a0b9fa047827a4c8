// Stand-in for WorkManager Schedulers.
package scheduling;

import java.util.List;

public final class SchedulerRunner {
    /**
     * The body is empty here; WorkManager's Schedulers.schedule hands eligible work to the
     * schedulers.
     */
    public static void schedule(settings.WorkSettings configuration, androidx.work.impl.WorkDatabase database, List schedulers) {
    }
}
