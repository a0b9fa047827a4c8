// Stand-in for Kotlin's MapsKt under readable names: capacity = mapCapacity, mapOf(pairs),
// toMap(list of pairs). Pairs are handed on as kotlin.Pair.
package app.collections;

import app.core.Pair;
import app.core.Pair2;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapBuilder {
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair2... pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(result);
    }

    public static Map toMap(Iterable pairs) {
        List result = new ArrayList();
        for (Object pair : pairs) {
            result.add(new kotlin.Pair(((Pair) pair).first, ((Pair) pair).second));
        }
        return MapsKt.toMap((Iterable) result);
    }
}
