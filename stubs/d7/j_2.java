// Stand-in for Kotlin's StringsKt under a compiled short name: s = isBlank, H = trim, x = removePrefix.
package d7;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean s(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence H(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String x(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
