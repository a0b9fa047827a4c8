// Stand-in for datatransport Uploader: its event store and client metrics store.
package scheduling;

public class EventUploader {
    public Object eventStore;
    public persistence.MetricsStore metricsStore;
}
