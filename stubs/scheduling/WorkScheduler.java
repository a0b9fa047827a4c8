// Stand-in for WorkManager Scheduler.
package scheduling;

public interface WorkScheduler {
    void cancel(String workSpecId);
}
