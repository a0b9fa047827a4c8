// Stand-in for WorkManager's work body (compiled name U3.r_2).
package U3;

public interface r_2 {
    void a() throws Exception;
}
