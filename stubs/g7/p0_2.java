// Stand-in for kotlinx.coroutines.JobSupport under its compiled short name: V = makeCompleting.
package g7;

import kotlinx.coroutines.JobSupport;

public class p0_2 extends JobSupport {
    public p0_2(boolean active) {
        super(active);
    }

    public boolean V(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }
}
