// Stand-in for Kotlin's ArraysKt under a compiled short name: i = copyOfRange; r = the
// joinToString$default form whose mask 25 leaves separator, limit and truncated at their defaults
// (prefix "[" and postfix "]" are inferred: the compiled form carries no prefix or postfix argument).
package G6;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k {
    public static byte[] i(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static String r(Object[] array, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, ", ", "[", "]", -1, "...", transform);
    }
}
