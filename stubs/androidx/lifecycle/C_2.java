// Stand-in for androidx.lifecycle's LiveData (compiled name C_2): j() = observeForever.
package androidx.lifecycle;

public class C_2 {
    public void j(G_2 observer) {
    }
}
