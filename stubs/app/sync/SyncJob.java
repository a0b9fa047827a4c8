// Stand-in for datatransport's work initializer: its scheduler.
package app.sync;

import app.scheduling.Scheduler;

public class SyncJob {
    public Scheduler scheduler;
}
