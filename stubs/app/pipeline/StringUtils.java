// Stand-in for Kotlin's StringsKt under a readable name: isBlank, replace (ignoreCase false), and the
// indexOf$default form, whose mask bit 1 leaves startIndex at 0 (ignoreCase stays false).
package app.pipeline;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return d7.j_2.s(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
