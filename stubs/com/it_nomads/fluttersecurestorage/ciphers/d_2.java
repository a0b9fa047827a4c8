// Stand-in for flutter_secure_storage's default key cipher (compiled name d_2).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import app.keystore.KeyConfig;

public class d_2 implements a_2 {
    public d_2(Context context, KeyConfig config) {
    }
}
