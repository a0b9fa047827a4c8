// Stand-in for the iterator of Kotlin's TakeSequence under its compiled short name: yields at most
// count elements of the source.
package G6;

import kotlin.jvm.internal.markers.KMappedMarker;

import app.sequence.LimitedSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object>, KMappedMarker {
    private int left;
    private final Iterator<Object> iterator;

    public b_2(LimitedSequence sequence) {
        this.left = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
