// Stands in for Guava's ImmutableList (obfuscated name); b is its shared empty iterator.
package W4;

import app.support.ImmutableListImpl;
import app.support.IndexedListIterator;
import java.util.AbstractList;

public abstract class E_2 extends AbstractList {
    public static final IndexedListIterator b = new IndexedListIterator(new ImmutableListImpl(0, new Object[0]), 0);
}
