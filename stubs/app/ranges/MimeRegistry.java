// Stand-in for a CameraX registry of dynamic ranges to codec entries.
package app.ranges;

import java.util.LinkedHashMap;
import java.util.Map;

public class MimeRegistry {
    public static final String TAG = "MimeRegistry";
    public static final kotlin.Lazy<Map<Object, RangeEntry>> rangeEntries = kotlin.LazyKt.lazyOf(new LinkedHashMap<>());
}
