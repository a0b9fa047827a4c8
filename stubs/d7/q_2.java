// Stand-in for Kotlin's StringsKt under a compiled short name: i = startsWith(text, prefix, ignoreCase),
// j = toIntOrNull, k = toLongOrNull.
package d7;

import kotlin.text.StringsKt;

public final class q_2 {
    public static boolean i(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer j(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long k(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
