// Stand-in for androidx.fragment's FragmentTransitionImpl (compiled name u0_2).
package androidx.fragment.app;

public class u0_2 {
}
