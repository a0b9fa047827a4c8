// Stand-in for Kotlin's MapsKt under readable names: capacity = mapCapacity, mapOf(pairs) (handed on to
// G6.w_2.e), toMap(list of pairs). Pairs are handed on as kotlin.Pair.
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
        return G6.w_2.e(pairs);
    }

    public static Map toMap(Iterable pairs) {
        List result = new ArrayList();
        for (Object pair : pairs) {
            result.add(new kotlin.Pair(((Pair) pair).first, ((Pair) pair).second));
        }
        return MapsKt.toMap((Iterable) result);
    }
}
