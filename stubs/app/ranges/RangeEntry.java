// Stand-in for a CameraX dynamic-range entry: codec name to (mime to profiles).
package app.ranges;

import java.util.LinkedHashMap;
import java.util.Map;

public class RangeEntry {
    public final Map<Object, Map> codecs = new LinkedHashMap<>();
}
