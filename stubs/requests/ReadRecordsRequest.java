// Stands in for Health Connect's ReadRecordsRequest.
package requests;

import filters.TimeRangeFilter;
import java.util.Set;

/**
 * Fields start as false, 0 and null here. Health Connect defaults ascending order to true and page
 * size to 1000, and rejects page sizes that are not positive.
 */
public final class ReadRecordsRequest {
    public kotlin.reflect.KClass<?> dataType;
    public TimeRangeFilter timeRangeFilter;
    public Set dataOriginFilter;
    public boolean ascendingOrder;
    public int pageSize;
    public String pageToken;
}
