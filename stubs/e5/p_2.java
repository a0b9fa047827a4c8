// Stand-in for Play services' TaskCompletionSource (compiled name e5.p_2): a = its task.
package e5;

public final class p_2 {
    public final o_2 a = new o_2();
}
