// Stand-in for a Tink keyset decryption step.
package keysets;

public interface KeysetDecrypter {
}
