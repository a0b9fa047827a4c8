// Stand-in for flutter_secure_storage's FlutterSecureStorage: its context, preferences, cipher and cipher
// factory. Re-encrypting needs the real cipher, so migrateData throws.
package securestorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.it_nomads.fluttersecurestorage.ciphers.f_2;

import java.util.HashMap;

import javax.crypto.Cipher;

public class Storage {
    public interface CipherFactory {
        f_2 create(Context context, Cipher cipher) throws Exception;
    }

    public Context context;
    public SharedPreferences preferences;
    public CipherFactory cipherFactory;
    public f_2 cipher;

    public static void migrateData(HashMap data, SharedPreferences target, f_2 cipher) throws Exception {
        throw new UnsupportedOperationException("the stand-in cipher cannot re-encrypt data");
    }
}
