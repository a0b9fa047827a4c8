// Stands in for Guava's RegularImmutableList: the first size slots of a shared array.
package app.support;

public final class ImmutableListImpl extends W4.E_2 {
    public static final ImmutableListImpl EMPTY = new ImmutableListImpl(0, new Object[0]);
    public final int size;
    public final Object[] array;

    public ImmutableListImpl(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
