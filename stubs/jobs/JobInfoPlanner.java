// Stand-in for datatransport's JobInfoScheduler: context, event store and scheduler config.
package jobs;

import android.content.Context;

import store.EventStorage;

public final class JobInfoPlanner {
    public final Context context;
    public final EventStorage eventStore;
    public final SchedulerSettings config;

    public JobInfoPlanner(Context context, EventStorage eventStore, SchedulerSettings config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
