// Stand-in for Guava's ImmutableList.Builder: collects elements, then builds a fixed list of them.
package collect;

import java.util.ArrayList;
import java.util.Collection;

public final class FixedListBuilder {
    private final ArrayList elements;

    public FixedListBuilder(int expectedSize) {
        elements = new ArrayList(expectedSize);
    }

    public void addAll(Collection more) {
        elements.addAll(more);
    }

    public ArrayFixedList build() {
        return new ArrayFixedList(elements.toArray());
    }
}
