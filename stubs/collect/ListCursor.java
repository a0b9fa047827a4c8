// Stand-in for Guava UnmodifiableListIterator.
package collect;

import java.util.Iterator;

/**
 * Forward only, unlike Guava's bidirectional list iterator.
 */
public class ListCursor implements Iterator<Object> {
    public final Iterator<?> items;

    public ListCursor(Iterator<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
