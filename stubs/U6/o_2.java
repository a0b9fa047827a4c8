// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its compiled short name (a = element).
package U6;

public class o_2 {
    public boolean a;
}
