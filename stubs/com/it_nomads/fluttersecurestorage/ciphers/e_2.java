// Stand-in for flutter_secure_storage's OAEP key cipher (compiled name e_2).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import app.keystore.KeyConfig;

public class e_2 implements a_2 {
    public e_2(Context context, KeyConfig config) {
    }
}
