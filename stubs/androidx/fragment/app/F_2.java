// Stand-in for androidx.fragment's Fragment (compiled name F_2).
package androidx.fragment.app;

public class F_2 {
    public Object getEnterTransitionCallback() {
        return null;
    }
}
