// Stand-in for Play services' TaskExecutors (compiled name e5.k): a = the main-thread executor.
package e5;

public final class k {
    public static final S.g_2 a = new S.g_2();
}
