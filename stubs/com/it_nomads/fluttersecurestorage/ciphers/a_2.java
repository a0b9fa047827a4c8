// Stand-in for flutter_secure_storage's KeyCipher (compiled name a_2).
package com.it_nomads.fluttersecurestorage.ciphers;

public interface a_2 {
}
