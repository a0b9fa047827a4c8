// Stand-in for CameraX OptionsBundle: an immutable copy of a mutable bundle.
package pipeline;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsSnapshot {
    public final Map<Object, Object> values;

    public OptionsSnapshot(Map<Object, Object> values) {
        this.values = values;
    }

    public static OptionsSnapshot from(MutableOptions options) {
        return new OptionsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}
