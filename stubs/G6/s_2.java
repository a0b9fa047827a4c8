// Stand-in for kotlin.collections.EmptyList under its compiled short name: a = the instance.
package G6;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class s_2 {
    public static final List a = CollectionsKt.emptyList();
}
