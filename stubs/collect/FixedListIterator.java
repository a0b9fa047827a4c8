// Stand-in for Guava's UnmodifiableListIterator: walks a list without changing it.
package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Forward only, unlike Guava's ListIterator, which can also step back.
 */
public final class FixedListIterator implements Iterator {
    private final List list;
    private int index;

    public FixedListIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
