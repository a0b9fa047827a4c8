// Stand-in for Kotlin's SetsKt under a compiled short name: b = minus(set, element),
// d = plus(set, elements), e = setOf(element).
package V4;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class Q_2 {
    public static Set b(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set d(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set e(Object element) {
        return SetsKt.setOf(element);
    }
}
