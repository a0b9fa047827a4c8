// Stand-in for Tink's Bytes: a sequence of bytes.
package bytes;

public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
