// Stand-in for kotlinx.coroutines.CoroutineScope under a readable name.
package app.coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
