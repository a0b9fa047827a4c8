// Stands in for Health Connect's AggregateRequest.
package requests;

import filters.TimeRangeFilter;
import java.util.Set;

public final class AggregateRequest {
    public final Set metrics;
    public final TimeRangeFilter timeRangeFilter;
    public final Set dataOriginFilter;

    public AggregateRequest(Set metrics, TimeRangeFilter timeRangeFilter, Set dataOriginFilter) {
        this.metrics = metrics;
        this.timeRangeFilter = timeRangeFilter;
        this.dataOriginFilter = dataOriginFilter;
    }
}
