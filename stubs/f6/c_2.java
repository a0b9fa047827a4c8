// Stand-in for Huawei hmf tasks' Task (compiled name f6.c_2); a() = addOnFailureListener.
package f6;

public abstract class c_2 {
    public abstract c_2 a(a_2 listener);
}
