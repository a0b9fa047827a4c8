/*
 * Adapts a mapping spec into a read-only iterator. It walks the Iterable held at the spec's b.b
 * and passes each element through the Function1 stored in the spec's c as that element is
 * returned.
 */
package app.sequence;

import G6.q_2;

import Q6.k;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final k source;
    public final Iterator delegate;

    public MappingIterator(k mappingSpec) {
        this.source = mappingSpec;
        this.delegate = ((Iterable) ((q_2) mappingSpec.b).b).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The function runs lazily, once per next call, and any exception from it or from the
        // delegate reaches the caller.
        return ((Function1) this.source.c).invoke(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
