// Stand-in for the iterator of kotlin.text's DelimitedRangesSequence under a compiled short name; hands
// on to the sequence's iterator.
package app.pipeline;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class b_2 implements Iterator<Object>, KMappedMarker {
    private final Iterator<Object> ranges;

    public b_2(c_2 sequence) {
        this.ranges = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return ranges.hasNext();
    }

    @Override
    public Object next() {
        return ranges.next();
    }
}
