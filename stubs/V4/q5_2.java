// Stand-in for WorkManager's WorkSpec id helper (compiled name V4.q5_2): a() = the WorkGenerationalId.
package V4;

public final class q5_2 {
    public static T3.j_2 a(Object workSpec) {
        return new T3.j_2(String.valueOf(workSpec));
    }
}
