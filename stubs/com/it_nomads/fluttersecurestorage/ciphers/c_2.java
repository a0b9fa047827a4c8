// Stand-in for flutter_secure_storage's key cipher factory (compiled name c_2).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import app.keystore.KeyConfig;

public interface c_2 {
    a_2 a(Context context, KeyConfig config) throws Exception;
}
