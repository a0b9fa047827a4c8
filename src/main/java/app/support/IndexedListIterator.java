/*
 * Read-only ListIterator over a W4.E_2 list. The cursor sits between elements: next reads at the
 * cursor and then advances, while previous steps back first and then reads. add and set always
 * throw UnsupportedOperationException.
 */
package app.support;

import iterators.AbstractListIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractListIterator implements ListIterator {

    public int cursor;

    /**
     * The list size captured at construction; hasNext compares against this, not the list's
     * current size.
     */
    public final int end;

    public final W4.E_2 list;

    /**
     * index may equal size, placing the cursor after the last element. For a list of size 3, the
     * accepted values are 0 to 3.
     */
    public IndexedListIterator(W4.E_2 immutableList, int index) {
        super(3);
        int size = immutableList.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(V4.F5_2.d(index, size, "index"));
        }
        this.end = size;
        this.cursor = index;
        this.list = immutableList;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Example: cursor 0 on a two-element list returns element 0 and leaves the cursor at
            // 1.
            int index = this.cursor;
            this.cursor = index + 1;
            return getElement(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Decrementing before the read means previous() right after next() returns that same
            // element again.
            int index = this.cursor - 1;
            this.cursor = index;
            return getElement(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start of the list.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
