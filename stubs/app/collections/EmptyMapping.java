// Stand-in for kotlin.collections.EmptyMap under a readable name; INSTANCE is MapsKt.emptyMap().
package app.collections;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class EmptyMapping {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
