// Stand-in for datatransport ClientHealthMetricsStore.
package persistence;

public interface MetricsStore {
    void recordDroppedEvent(long count, logging.DropReason reason, String logSource);
}
