// Stand-in for a value wrapper of a library: wrap() boxes a value as it is.
package app.values;

public final class Values {
    public static Object wrap(Object value) {
        return value;
    }
}
