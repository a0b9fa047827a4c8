// Stand-in for kotlinx.coroutines.sync.MutexImpl under its compiled short name: e = unlock(owner).
package q7;

public class c_2 extends app.sync.MutexImpl {
    public c_2(boolean locked) {
        super(locked);
    }

    public void e(Object owner) {
        unlock(owner);
    }
}
