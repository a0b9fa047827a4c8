// Stand-in for Guava's CollectPreconditions and Lists.transform.
package collect;

import functions.MappingFunction;

import java.util.ArrayList;
import java.util.List;

public final class CollectChecks {
    public static void checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static List transform(List list, MappingFunction function) {
        // Copies eagerly here; Guava's Lists.transform returns a lazy view that applies the
        // function on each read.
        ArrayList result = new ArrayList(list.size());
        for (Object element : list) {
            result.add(function.apply(element));
        }
        return result;
    }
}
