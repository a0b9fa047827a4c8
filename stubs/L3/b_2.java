// Stand-in for WorkManager's ExecutionListener (compiled name L3.b_2).
package L3;

public interface b_2 {
    void e(T3.j_2 workId, boolean needsReschedule);
}
