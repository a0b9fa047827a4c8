// Stand-in for Kotlin's MapsKt under readable names: buildMap = mutableMapOf(pairs) (callers put into
// the result), orderedMapOf = mapOf(pairs). Hands on to G6.w_2.
package collections;

import G6.w_2;
import tuples.Pair2;

import java.util.Map;

public final class MapBuilder {
    public static Map buildMap(Pair2[] pairs) {
        return w_2.f(pairs);
    }

    public static Map orderedMapOf(Pair2[] pairs) {
        return w_2.e(pairs);
    }
}
