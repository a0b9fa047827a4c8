// Stand-in for Kotlin's StringsKt.startsWith under a compiled short name; hands on to d7.q_2.i.
package app.pipeline;

public final class q_2 {
    public static boolean i(String text, String prefix, boolean ignoreCase) {
        return d7.q_2.i(text, prefix, ignoreCase);
    }
}
