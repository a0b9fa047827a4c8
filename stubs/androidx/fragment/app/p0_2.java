// Stand-in for androidx.fragment's FragmentTransition (compiled name p0_2): a = the platform impl.
package androidx.fragment.app;

public final class p0_2 {
    public static final u0_2 a = new u0_2();
}
