// Stand-in for Tink's EncryptedKeyset.
package keyset;

public class EncryptedKeyset {
    public final byte[] bytes;

    public EncryptedKeyset(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
