// Stand-in for Tink's Aead used to decrypt a keyset.
package crypto;

import java.security.GeneralSecurityException;

public interface KeyCipher {
    Object decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
