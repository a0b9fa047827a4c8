// Stand-in for flutter_secure_storage's StorageCipher under its compiled name.
package com.it_nomads.fluttersecurestorage.ciphers;

public interface f_2 {
}
