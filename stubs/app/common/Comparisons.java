// Stand-in for Kotlin's ComparisonsKt.compareValues under a readable name.
package app.common;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
