// Stand-in for Guava's Joiner.MapJoiner: its separator; asText() renders a part.
package text;

public class Joiner {
    public String separator;

    public static CharSequence asText(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
