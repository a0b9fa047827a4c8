// Stand-in for Kotlin's StringsKt.isBlank under a readable name; hands on to d7.j_2.s.
package text;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return d7.j_2.s(text);
    }
}
