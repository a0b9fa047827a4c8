// Stand-in for flutter_secure_storage's cipher options.
package app.keystore;

public class KeyConfig {
}
