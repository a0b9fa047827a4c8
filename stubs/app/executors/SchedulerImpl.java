// Stand-in for datatransport's SQLiteEventStore critical section runner.
package app.executors;

public class SchedulerImpl implements app.scheduling.Scheduler {
    public void runCritical(Runnable section) {
        section.run();
    }
}
