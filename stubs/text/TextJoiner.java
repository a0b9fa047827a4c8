// Stand-in for Guava's Joiner: joins the parts' strings with the separator.
package text;

import java.util.StringJoiner;

public final class TextJoiner {
    private final String separator;

    public TextJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public String join(Iterable parts) {
        StringJoiner joiner = new StringJoiner(separator);
        for (Object part : parts) {
            joiner.add(String.valueOf(part));
        }
        return joiner.toString();
    }
}
