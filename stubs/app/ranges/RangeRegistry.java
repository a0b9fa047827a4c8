// Stand-in for a CameraX dynamic-range profile registry.
package app.ranges;

import java.util.LinkedHashMap;

public class RangeRegistry {
    public static final LinkedHashMap profiles = new LinkedHashMap();
}
