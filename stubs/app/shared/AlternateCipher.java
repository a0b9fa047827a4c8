// Stand-in for flutter_secure_storage's alternate key cipher.
package app.shared;

import android.content.Context;

import app.keystore.KeyConfig;

public class AlternateCipher implements com.it_nomads.fluttersecurestorage.ciphers.a_2 {
    public AlternateCipher(Context context, KeyConfig config) {
    }
}
