// Stand-in for kotlin.Pair under a readable name; F6.f_2 extends it, so an F6.f_2 passes this cast.
package app.tuples;

public class ValuePair extends app.core.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
