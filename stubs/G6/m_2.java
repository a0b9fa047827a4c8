// Stand-in for Kotlin's CollectionsKt under a compiled short name: e = listOf(element).
package G6;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class m_2 {
    public static List e(Object element) {
        return CollectionsKt.listOf(element);
    }
}
