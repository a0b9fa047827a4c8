// Stand-in for androidx.fragment's SpecialEffectsController.Operation (compiled name B0_2): c = its fragment.
package androidx.fragment.app;

public class B0_2 {
    public F_2 c;
}
