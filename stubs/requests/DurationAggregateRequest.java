// Stands in for Health Connect's AggregateGroupByDurationRequest.
package requests;

import filters.TimeRangeFilter;
import java.time.Duration;
import java.util.Set;

public final class DurationAggregateRequest {
    public final Set metrics;
    public final TimeRangeFilter timeRangeFilter;
    public final Duration bucketDuration;
    public final Set dataOriginFilter;

    public DurationAggregateRequest(Set metrics, TimeRangeFilter timeRangeFilter, Duration bucketDuration, Set dataOriginFilter) {
        this.metrics = metrics;
        this.timeRangeFilter = timeRangeFilter;
        this.bucketDuration = bucketDuration;
        this.dataOriginFilter = dataOriginFilter;
    }
}
