// Stand-in for compiler-outlined data-class helpers under a readable name: mixHash folds a long field
// into the hash; startBuilder and finishBuilder begin and end the toString text.
package common;

public final class Registry {
    public static int mixHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String finishBuilder(StringBuilder builder, String first, Object second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
