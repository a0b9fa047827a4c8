// Stand-in for datatransport's SchedulerConfig.
package jobs;

public interface SchedulerSettings {
}
