// Stand-in for Huawei hmf tasks' TaskExecutors (compiled name f6.d_2); c.b = the UI-thread executor.
package f6;

public final class d_2 {
    public static final d_2 c = new d_2();
    public final S.b_2 b = new S.b_2();
}
