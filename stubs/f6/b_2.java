// Stand-in for Huawei hmf tasks' OnSuccessListener (compiled name f6.b_2).
package f6;

public interface b_2 {
    void onSuccess(Object result);
}
