/*
 * Exposes a c_2 source as a Java Iterable; every iterator call builds a fresh b_2 over the same
 * source, so iteration can be repeated.
 */
package app.sequence;

import app.pipeline.b_2;
import app.pipeline.c_2;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final c_2 source;

    public SequenceIterable(c_2 chunkSource) {
        this.source = chunkSource;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new b_2(this.source);
    }
}
