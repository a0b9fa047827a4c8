// Stand-in for kotlin.Pair under a readable name; a pair built here is an F6.f_2.
package tuples;

import F6.f_2;

public class ValuePair extends f_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
