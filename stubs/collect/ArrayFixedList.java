// Stand-in for Guava's RegularImmutableList: an unmodifiable list over an array.
package collect;

public final class ArrayFixedList extends FixedList {
    private final Object[] elements;

    public ArrayFixedList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
