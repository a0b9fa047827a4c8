// Stands in for Tink's KeyTemplate built from Parameters.
package keys;

public final class KeysetHandleWrapper {
    public final w5.j_2 parameters;

    public KeysetHandleWrapper(int kind, w5.j_2 parameters) {
        this.parameters = parameters;
    }
}
