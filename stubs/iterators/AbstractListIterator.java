// Stands in for Guava's UnmodifiableListIterator: a list iterator whose remove always throws.
package iterators;

import java.util.ListIterator;

public abstract class AbstractListIterator implements ListIterator {
    public AbstractListIterator(int kind) {}

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
