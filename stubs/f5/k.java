// Stand-in for Play services' Wearable (compiled name f5.k); a = its API key.
package f5;

public final class k {
    public static final T3.u_2 a = new T3.u_2(0, null, null);
}
