// Stands in for Guava's Preconditions.badPositionIndex message (obfuscated name).
package V4;

public final class F5_2 {
    public static String d(int index, int size, String desc) {
        return index < 0 ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
