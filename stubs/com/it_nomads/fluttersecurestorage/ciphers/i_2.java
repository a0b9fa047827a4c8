// Stand-in for flutter_secure_storage's storage cipher factory (compiled name i_2).
package com.it_nomads.fluttersecurestorage.ciphers;

public interface i_2 {
}
