// Stand-in for the compiler's string-concatenation helper: joins its parts in order.
package strings;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
