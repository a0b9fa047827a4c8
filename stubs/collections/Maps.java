// Stand-in for Kotlin's MapsKt.mapOf(pair) under a readable name; hands on to G6.w_2.d.
package collections;

import G6.w_2;
import tuples.ValuePair;

import java.util.Map;

public final class Maps {
    public static Map mapOf(ValuePair pair) {
        return w_2.d(pair);
    }
}
