// Stand-in for Media3/Guava checkIndex: index must be in 0..size-1.
package app.support;

public final class IndexChecks {
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " size " + size);
        }
        return index;
    }
}
