// Stand-in for Room's MultiInstanceInvalidationClient callback class (a = its static marker).
package androidx.room;

public class MultiInstanceInvalidationClient$callback$1 {
    public static final int a = 0;
}
