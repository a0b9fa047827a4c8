// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault under readable names; hands on to G6.n_2.
package collections;

import G6.n_2;

public final class CollectionSizeUtils {
    public static int listCapacity(Iterable iterable, int defaultSize) {
        return n_2.k(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return n_2.k(iterable, defaultSize);
    }
}
