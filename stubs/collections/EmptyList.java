// Stand-in for kotlin.collections.EmptyList under a readable name; INSTANCE is G6.s_2.a.
package collections;

import G6.s_2;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = s_2.a;
}
