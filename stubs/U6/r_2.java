// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its compiled short name (a = element).
package U6;

public class r_2 {
    public Object a;
}
