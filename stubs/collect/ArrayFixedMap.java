// Stand-in for Guava's RegularImmutableMap: an unmodifiable map from alternating keys and values, in
// that order.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ArrayFixedMap extends AbstractMap {
    public static final ArrayFixedMap EMPTY = create(0, new Object[0], null);

    private final Map entries = new LinkedHashMap();

    public static ArrayFixedMap create(int size, Object[] keysAndValues, Object builder) {
        ArrayFixedMap map = new ArrayFixedMap();
        for (int i = 0; i < size; i++) {
            // Null keys or values are stored here; Guava's create throws NullPointerException for
            // them.
            map.entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
