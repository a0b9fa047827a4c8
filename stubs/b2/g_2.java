// Stand-in for Media3's analytics collector (compiled name b2.g_2): d = period tracker, g = player.
package b2;

public class g_2 {
    public D.a_2 d;
    public R1.M_2 g;
}
