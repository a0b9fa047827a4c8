// Stands in for Okio's ByteString: an immutable byte sequence.
package bytes;

public final class ImmutableBytes {
    public static final ImmutableBytes DEFAULT = new ImmutableBytes(new byte[0]);
    public final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
