// Stand-in for kotlinx.coroutines.CompletableDeferredImpl under its compiled short name; it is a g7.p0_2.
package g7;

public class s_2 extends p0_2 {
    public s_2(boolean active) {
        super(active);
    }
}
