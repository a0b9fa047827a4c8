// Stand-in for Play services' DataMap proto converter: puts one decoded entry into the map.
package util;

import java.util.List;

public final class DataMapConverter {
    public static void putEntry(List assets, wear.DataMap map, String key, Object value) {
        map.a.put(key, value);
    }
}
