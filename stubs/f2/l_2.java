// Stand-in for Media3's event info (compiled name f2.l_2): a = window index, b = period id.
package f2;

public class l_2 {
    public Integer a;
    public p2.w_2 b;
}
