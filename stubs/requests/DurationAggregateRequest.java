// Stands in for Health Connect's AggregateGroupByDurationRequest.
package requests;

import filters.TimeRangeFilter;
import java.time.Duration;
import java.util.Set;

public final class DurationAggregateRequest {
    public Set metrics;
    public TimeRangeFilter timeRangeFilter;
    public Duration bucketDuration;
    public Set dataOriginFilter;
}
