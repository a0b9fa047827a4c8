/*
 * Growable array of non-null objects that turns its contents into an ImmutableListImpl. build
 * passes the backing array and count without copying, and sets shared. The next add through
 * ensureCapacity then writes to a grown or cloned array instead of the one handed out. An empty
 * build returns ImmutableListImpl.EMPTY.
 */
package app.support;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectArrayBuilder {

    public Object[] elements;

    public int size;

    public boolean shared;

    public ObjectArrayBuilder() {
        this.elements = new Object[4];
        this.size = 0;
    }

    public final void add(Object obj) {
        // Null is rejected before any state changes.
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = obj;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] array = this.elements;
        int length = array.length;
        if (length < minCapacity) {
            // Grows to about 1.5 times plus one, so 4 becomes 7. If that is still short, it uses
            // twice the highest power of two below minCapacity. For a minimum of 20 from length 4,
            // 7 is too small, so the array grows to 2 times 16, which is 32.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // An overflowed, negative capacity is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            // A fresh copy is never shared, so the flag is cleared here too.
            this.elements = Arrays.copyOf(array, newCapacity);
            this.shared = false;
            return;
        }
        // The array was handed out by build(), so copy before writing to it again
        if (this.shared) {
            this.elements = array.clone();
            this.shared = false;
        }
    }

    public final ImmutableListImpl build() {
        this.shared = true;
        Object[] array = this.elements;
        int count = this.size;
        IndexedListIterator emptyIterator = W4.E_2.b;
        if (count == 0) {
            return ImmutableListImpl.EMPTY;
        }
        return new ImmutableListImpl(count, array);
    }
}
