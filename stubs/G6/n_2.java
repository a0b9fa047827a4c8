// Stand-in for Kotlin's CollectionsKt under a compiled short name: k = collectionSizeOrDefault.
package G6;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static int k(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
