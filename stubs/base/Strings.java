// Stand-in for an outlined string-building helper: a StringBuilder holding the parts in order.
package base;

public final class Strings {
    public static StringBuilder builder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
