// Stand-in for Guava's ToStringHelper.ValueHolder under its compiled name: a value (a) and the next
// holder (b).
package android.support.v4.media.session;

public class r_2 {
    public Object a;
    public Object b;
}
