// Stand-in for androidx.fragment's transition info (compiled name l_2): o = isPop.
package androidx.fragment.app;

public class l_2 {
    public boolean o;
}
