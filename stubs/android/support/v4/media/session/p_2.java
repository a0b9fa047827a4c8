// Stand-in for a class of compiler-outlined helpers under a compiled short name: q hands a failure to a
// callback as a Result box; d, C fold a field into a data-class hash; i, m, o, w build strings.
package android.support.v4.media.session;

import F6.h_2;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public static void q(Object failure, Function1 callback) {
        callback.invoke(new h_2(failure));
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int C(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String m(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder o(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void w(StringBuilder builder, String first, Object second, String third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
