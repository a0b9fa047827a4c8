// Stand-in for Kotlin's ArraysKt under a compiled short name: r = joinToString$default with
// prefix "[" and postfix "]" (the compiled form carries neither), the rest at their defaults.
package G6;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k {
    public static String r(Object[] array, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, ", ", "[", "]", -1, "...", transform);
    }
}
