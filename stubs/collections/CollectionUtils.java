// Stand-in for Kotlin's CollectionsKt under readable names: first, toSet, and the joinToString$default
// form, whose mask (bit 0 separator, 1 prefix, 2 postfix, 5 transform) marks arguments left at their
// defaults.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class CollectionUtils {
    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
