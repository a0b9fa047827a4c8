// Stand-in for Guava's ImmutableList (compiled name p5.L_2): m() = copyOf.
package p5;

import java.util.ArrayList;
import java.util.Collection;

public class L_2 extends ArrayList {
    public L_2(Collection items) {
        super(items);
    }

    public static L_2 m(Collection items) {
        return new L_2(items);
    }
}
