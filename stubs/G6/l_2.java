// Stand-in for Kotlin's CollectionsKt under a compiled short name: p = contains, u = firstOrNull.
package G6;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static boolean p(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object u(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }
}
