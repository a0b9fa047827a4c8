// Stand-in for kotlin.collections.EmptySet under its compiled short name: a = the instance.
package G6;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class u_2 {
    public static final Set a = SetsKt.emptySet();
}
