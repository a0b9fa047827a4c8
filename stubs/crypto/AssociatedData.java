// Stand-in for the associated data bound to an encrypted Tink keyset.
package crypto;

public class AssociatedData {
    public final byte[] bytes;

    public AssociatedData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toBytes() {
        return bytes;
    }
}
