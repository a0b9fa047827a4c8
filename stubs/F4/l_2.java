// Stand-in for Play services' Preconditions / PendingResultUtil (compiled name F4.l_2): f = checkNotNull,
// i = Objects.equal, k = the task of a pending result (a run g5.d_2), converted.
package F4;

public final class l_2 {
    public static Object f(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean i(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static e5.o_2 k(Object pendingResult, Object converter) {
        e5.o_2 task = new e5.o_2();
        task.o(((g5.d_2) pendingResult).result);
        return task;
    }
}
