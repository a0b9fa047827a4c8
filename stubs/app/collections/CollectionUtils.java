// Stand-in for Kotlin's CollectionsKt under readable names: single, intersect, and copyInto
// (= toCollection).
package app.collections;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static Set intersect(Iterable first, Iterable second) {
        return CollectionsKt.intersect(first, second);
    }

    public static Collection copyInto(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}
