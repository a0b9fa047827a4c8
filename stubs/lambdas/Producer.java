// Stand-in for Kotlin's Function0 under a readable name; it is passed on where a T6.a_2 is taken.
package lambdas;

import T6.a_2;

public interface Producer extends a_2 {
}
