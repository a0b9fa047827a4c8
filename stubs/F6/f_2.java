// Stand-in for kotlin.Pair under its compiled short name (a = first, b = second); it extends the
// readable pair names that the code casts to.
package F6;

public class f_2 extends app.core.Pair2 {
    public final Object a;
    public final Object b;

    public f_2(Object first, Object second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }
}
