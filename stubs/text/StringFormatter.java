// Stand-in for compiler-outlined string helpers under a readable name: each appends two strings to the
// builder and returns the text.
package text;

public final class StringFormatter {
    public static String appendTo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String format(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
