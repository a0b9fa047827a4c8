// Stand-in for a Tink keyset decryption step.
package keysets;

import java.security.GeneralSecurityException;

public interface KeysetDecrypter {
    Object decrypt(keyset.EncryptedKeyset encryptedKeyset) throws GeneralSecurityException;
}
