// Stand-in for Kotlin's SetsKt.setOf(element) under a readable name; hands on to V4.Q_2.e.
package collections;

import V4.Q_2;

import java.util.Set;

public final class Sets {
    public static Set setOf(Object element) {
        return Q_2.e(element);
    }
}
