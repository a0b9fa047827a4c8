// Stand-in for a compiler-outlined helper under a compiled short name: f appends two strings and
// returns the text.
package t;

public final class D_2 {
    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
