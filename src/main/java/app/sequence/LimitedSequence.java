/*
 * Wraps a source sequence with a count that must not be negative, and hands iteration to b_2,
 * which receives this object and so can read both fields.
 */
package app.sequence;

import G6.b_2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class LimitedSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + ".").toString());
        }
    }

    @Override // c7.d_2
    public final Iterator iterator() {
        return new b_2(this);
    }
}
