// Stand-in for WorkManager's WorkGenerationalId (compiled name T3.j_2): a = the work id.
package T3;

public class j_2 {
    public final String a;

    public j_2(String workSpecId) {
        this.a = workSpecId;
    }
}
