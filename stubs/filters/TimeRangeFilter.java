// Stands in for Health Connect's TimeRangeFilter over instants (null = open end).
package filters;

import java.time.Instant;

public final class TimeRangeFilter {
    public Instant startTime;
    public Instant endTime;
}
