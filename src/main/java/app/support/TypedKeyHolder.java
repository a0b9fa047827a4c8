/*
 * Abstract type declaring two getters, one returning w5.j_2 and one returning an Integer.
 */
package app.support;

public abstract class TypedKeyHolder {
    public abstract w5.j_2 getKeyset();

    public abstract Integer getId();
}
