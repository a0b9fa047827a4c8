// Stand-in for datatransport's WorkScheduler.
package app.scheduling;

public interface Scheduler {
}
