// Stand-in for Guava's ImmutableList: copies of arrays and the shared empty iterator.
package collect;

import java.util.AbstractList;
import java.util.Collections;

public abstract class FixedList extends AbstractList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(Collections.emptyList());

    public static FixedList copyOf(Object[] elements) {
        return new ArrayFixedList(elements.clone());
    }
}
