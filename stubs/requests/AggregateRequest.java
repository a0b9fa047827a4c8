// Stands in for Health Connect's AggregateRequest.
package requests;

import filters.TimeRangeFilter;
import java.util.Set;

public final class AggregateRequest {
    public Set metrics;
    public TimeRangeFilter timeRangeFilter;
    public Set dataOriginFilter;
}
