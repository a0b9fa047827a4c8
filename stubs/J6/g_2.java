// Stand-in for kotlin.coroutines.CoroutineContext.Element under its compiled short name.
package J6;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element {
}
