// Stand-in for Play services' Wearable result converters (compiled name U2.j_2): u = data items, v = connected
// nodes.
package U2;

public final class j_2 {
    public static final j_2 u = new j_2();
    public static final j_2 v = new j_2();
}
