// Stands in for firebase-encoders' ObjectEncoder: writes a value into an encoder context.
package encoding;

public interface Acceptor {
    void accept(Object value, Object context);
}
