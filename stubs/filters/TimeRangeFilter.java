// Stands in for Health Connect's TimeRangeFilter over instants (null = open end).
package filters;

import java.time.Instant;

public final class TimeRangeFilter {
    public final Instant startTime;
    public final Instant endTime;

    public TimeRangeFilter(Instant startTime, Instant endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
