// Stand-in for kotlin.Pair under a readable name; F6.f_2 extends it, so an F6.f_2 passes this cast.
package app.core;

public class Pair2 extends app.tuples.ValuePair {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
