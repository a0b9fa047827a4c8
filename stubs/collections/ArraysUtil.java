// Stand-in for Kotlin's ArraysKt.asList under a readable name.
package collections;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class ArraysUtil {
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
