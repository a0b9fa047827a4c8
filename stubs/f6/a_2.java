// Stand-in for Huawei hmf tasks' OnFailureListener (compiled name f6.a_2).
package f6;

public interface a_2 {
    void onFailure(Exception e);
}
