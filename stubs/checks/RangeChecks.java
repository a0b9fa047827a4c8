// Stands in for Okio's checkOffsetAndCount.
package checks;

public final class RangeChecks {
    public static void checkRange(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
