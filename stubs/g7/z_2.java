// Stand-in for kotlinx.coroutines.CoroutineScope under its compiled short name.
package g7;

import kotlinx.coroutines.CoroutineScope;

public interface z_2 extends CoroutineScope {
}
