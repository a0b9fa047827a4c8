// Stand-in for kotlin.coroutines.Continuation under its compiled short name.
package J6;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
