// Stand-in for kotlin.coroutines.Continuation under a readable name; it is a J6.d_2.
package continuations;

import J6.d_2;

public interface Continuation extends d_2 {
}
