// Stand-in for kotlin.Pair under a readable name; a pair built here is an F6.f_2.
package tuples;

import F6.f_2;

public class Pair2 extends f_2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
