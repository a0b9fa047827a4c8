// Stand-in for Kotlin's MapsKt under a compiled short name: d = mapOf(pair), e = mapOf(pairs),
// f = mutableMapOf(pairs), k = toMap(map). Pairs (under any pair name) are handed on as kotlin.Pair.
package G6;

import F6.f_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class w_2 {
    public static Map d(f_2 pair) {
        return MapsKt.mapOf(new Pair(pair.a, pair.b));
    }

    public static Map e(app.core.Pair... pairs) {
        return MapsKt.mapOf(kotlinPairs(pairs));
    }

    public static Map f(app.core.Pair... pairs) {
        return MapsKt.mutableMapOf(kotlinPairs(pairs));
    }

    public static Map k(Map map) {
        return MapsKt.toMap(map);
    }

    private static Pair[] kotlinPairs(app.core.Pair[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return result;
    }
}
