// Stand-in for a CameraX video quality query result.
package app.video;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class QueryResult {
    public final Set dynamicRanges;
    public final Map sizes;

    public QueryResult() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public QueryResult(Set dynamicRanges, Map sizes) {
        this.dynamicRanges = dynamicRanges;
        this.sizes = sizes;
    }
}
