// Stand-in for Kotlin's StringsKt under a readable name (startsWith, toIntOrNull); hands on to d7.q_2.
package app.pipeline;

public final class StringSearch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return d7.q_2.i(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return d7.q_2.j(text);
    }
}
