package app.sequence;

import kotlin.collections.CollectionsKt;

import V4.v6_2;

import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceHelpers extends v6_2 {
    /**
     * Consumes the sequence's iterator once. Empty and single-element results come from emptyList and
     * listOf; only two or more elements yield a new ArrayList.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
