// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its compiled short name.
package g7;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class w_2 extends CoroutineDispatcher implements J6.g_2 {
}
