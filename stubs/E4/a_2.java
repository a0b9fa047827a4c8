// Stand-in for Play services' DataBufferIterator (compiled name E4.a_2).
package E4;

import java.util.Iterator;

public final class a_2 implements Iterator<Object> {
    private final c_2 buffer;
    private int next;

    public a_2(c_2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return next < buffer.s();
    }

    @Override
    public Object next() {
        // Past the end this throws the list's IndexOutOfBoundsException, where Play services'
        // iterator throws NoSuchElementException.
        return buffer.get(next++);
    }
}
