// Stand-in for Kotlin's StringsKt.isBlank under a readable compiled name.
package text;

import kotlin.text.StringsKt;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
