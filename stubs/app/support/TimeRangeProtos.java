// Stands in for Health Connect's TimeRangeFilter.toProto().
package app.support;

import androidx.health.platform.client.proto.I1_2;
import filters.TimeRangeFilter;

public final class TimeRangeProtos {
    /**
     * Only instant bounds; Health Connect also sets local-time bounds.
     */
    public static I1_2 toProto(TimeRangeFilter filter) {
        I1_2 spec = new I1_2();
        if (filter.startTime != null) {
            spec.startTimeEpochMs = filter.startTime.toEpochMilli();
        }
        if (filter.endTime != null) {
            spec.endTimeEpochMs = filter.endTime.toEpochMilli();
        }
        return spec;
    }
}
