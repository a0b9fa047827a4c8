// Stand-in for Play Core's failure to get or set a field by reflection.
package reflect;

public final class FieldAccessException extends RuntimeException {
    public FieldAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
