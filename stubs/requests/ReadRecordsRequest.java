// Stands in for Health Connect's ReadRecordsRequest.
package requests;

import filters.TimeRangeFilter;
import java.util.Set;

public final class ReadRecordsRequest {
    public final kotlin.reflect.KClass<?> dataType;
    public final TimeRangeFilter timeRangeFilter;
    public final Set dataOriginFilter;
    public final boolean ascendingOrder;
    public final int pageSize;
    public final String pageToken;

    public ReadRecordsRequest(kotlin.reflect.KClass<?> dataType, TimeRangeFilter timeRangeFilter, Set dataOriginFilter,
            boolean ascendingOrder, int pageSize, String pageToken) {
        this.dataType = dataType;
        this.timeRangeFilter = timeRangeFilter;
        this.dataOriginFilter = dataOriginFilter;
        this.ascendingOrder = ascendingOrder;
        this.pageSize = pageSize;
        this.pageToken = pageToken;
    }
}
